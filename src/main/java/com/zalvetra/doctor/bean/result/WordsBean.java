/*
 * Holds a page of words or collected words: TotalCount plus Info, each entry a word with its id,
 * text, meanings as a list and a collected flag. Entries are Serializable, and the flag is a plain
 * boolean that changCollect flips in place, so a shown list can reflect a collect or uncollect
 * without reloading.
 */
package com.zalvetra.doctor.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 单词 (KaoYanApp/Lexicon, KaoYanApp/LexiconCollect)
 */
public class WordsBean extends BaseResult {

    public int TotalCount;
    public List<InfoBean> Info;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean implements Serializable {

        public int Id;
        public String Lexicon;
        /**
         * One string per meaning, kept in the order received; null when the reply has none.
         */
        public List<String> ParaPhrase;
        public boolean IsCollect;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getLexicon() {
            return Lexicon;
        }

        public void setLexicon(String Lexicon) {
            this.Lexicon = Lexicon;
        }

        public List<String> getParaPhrase() {
            return ParaPhrase;
        }

        public void setParaPhrase(List<String> ParaPhrase) {
            this.ParaPhrase = ParaPhrase;
        }

        public boolean getIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        /**
         * Changes only this object and contacts nothing, so calling it twice restores the original
         * value: false becomes true, then false again.
         */
        public void changCollect() {
            IsCollect = !IsCollect;
        }
    }
}
