/*
 * Holds paper, user, type and subject ids together as one request object, each set by the
 * constructor.
 */
package com.zalvetra.doctor.bean.request;

public class AddSubjectsRequest {

    public int paperId;
    public int userId;
    public int typeId;
    public int sbjId;

    public AddSubjectsRequest(int paperId, int userId, int typeId, int sbjId) {
        this.paperId = paperId;
        this.userId = userId;
        this.typeId = typeId;
        this.sbjId = sbjId;
    }
}
