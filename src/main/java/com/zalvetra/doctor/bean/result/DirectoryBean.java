/*
 * Models one node of a directory tree. Each node holds an id, a name, a parent id, a level and its
 * children in SubList, plus two flags for display and selection that callers change on the node
 * itself.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class DirectoryBean {
    public int DirectoryId;
    public String DirectoryName;
    public boolean  showing;//显示的是否
    public boolean selecd;//是否被选择了
    public int ParentId;
    /**
     * Null until set, so code that walks the tree must check it before descending.
     */
    public List<DirectoryBean> SubList;

    public int LevelId;
    public boolean IsGroup;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
    /**
     * setGrop and isGrop write and read the IsGroup field under a different name.
     */
    public void setGrop(boolean grop) {
        IsGroup = grop;
    }
    public void setSelecd(boolean selecd) {
        this.selecd = selecd;
    }
    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public void setDirectoryId(int directoryId) {
        DirectoryId = directoryId;
    }

    public void setDirectoryName(String directoryName) {
        DirectoryName = directoryName;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public void setSubList(List<DirectoryBean> subList) {
        SubList = subList;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isGrop() {
        return IsGroup;
    }

    public int getLevelId() {
        return LevelId;
    }

    public int getDirectoryId() {
        return DirectoryId;
    }

    public String getDirectoryName() {
        return DirectoryName;
    }

    public boolean isSelecd() {
        return selecd;
    }

    public int getParentId() {
        return ParentId;
    }

    public List<DirectoryBean> getSubList() {
        return SubList;
    }

    /**
     * Flips selecd in place: false becomes true, and a second call restores false.
     */
    public void changeSelect(){
        selecd=!selecd;
    }
}
