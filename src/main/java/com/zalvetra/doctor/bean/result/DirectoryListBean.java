/*
 * Wraps a status code, an error message and a list of top-level directory entries. Each InfoBean
 * can hold its own child entries in Sub, which forms a tree of any depth.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class DirectoryListBean {

    public String MsgCode;
    public String ErrMsg;
    public List<InfoBean> Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setMsgCode(String msgCode) {
        MsgCode = msgCode;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public void setInfo(List<InfoBean> info) {
        Info = info;
    }

    /**
     * Static nested, so entries can be created without an outer DirectoryListBean. selecd is not
     * derived from the other fields; it changes only when it is set or toggled.
     */
    public static class InfoBean {

        public String DirectoryName;
        public int DirectoryID;
        /**
         * Child entries of the same type. The field is null when absent, so each level needs a
         * null check before iterating.
         */
        public List<InfoBean> Sub;
        public boolean selecd;//是否被选择了

        public boolean isSelecd() {
            return selecd;
        }

        public void setSelecd(boolean selecd) {
            this.selecd = selecd;
        }

        /**
         * Toggles selecd; two calls leave it where it started.
         */
        public void changeSelect(){
            selecd=!selecd;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public int getDirectoryID() {
            return DirectoryID;
        }

        public List<InfoBean> getSub() {
            return Sub;
        }

        public void setDirectoryName(String directoryName) {
            DirectoryName = directoryName;
        }

        public void setDirectoryID(int directoryID) {
            DirectoryID = directoryID;
        }

        public void setSub(List<InfoBean> sub) {
            Sub = sub;
        }
    }
}
