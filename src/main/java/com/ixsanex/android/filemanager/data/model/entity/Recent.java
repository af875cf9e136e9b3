package com.ixsanex.android.filemanager.data.model.entity;

import java.util.ArrayList;

/**
 * Recent files of one date. A deleted file leaves a null in its slot of listFile.
 */
public class Recent {
    private final String date;
    private final ArrayList<FileApp> listFile;

    public Recent(String date, ArrayList<FileApp> listFile) {
        this.date = date;
        this.listFile = listFile;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<FileApp> getListFile() {
        return listFile;
    }
}
