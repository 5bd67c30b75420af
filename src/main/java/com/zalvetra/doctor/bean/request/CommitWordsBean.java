/*
 * Pairs a list of lexicon ids with the user id they belong to.
 */
package com.zalvetra.doctor.bean.request;

import java.util.List;

public class CommitWordsBean {

    public List<Integer> lstLexicon;
    public int userId;

    public CommitWordsBean(List<Integer> lstLexicon, int userId) {
        this.lstLexicon = lstLexicon;
        this.userId = userId;
    }
}
