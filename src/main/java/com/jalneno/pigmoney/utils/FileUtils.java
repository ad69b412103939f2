/*
 * Two small file helpers: a fixed list icon and a rename through java.io.File.
 */
package com.jalneno.pigmoney.utils;

import com.jalneno.pigmoney.R;

import java.io.File;

public class FileUtils {

    /**
     * The icon of a listed file. Only spreadsheets (.xls, .xlsx, .csv) are listed, so it is always
     * the spreadsheet icon.
     */
    public static int getFileIconByPath() {
        return R.mipmap.icon_excel;
    }

    /**
     * Moves the file at oldPath to newPath; false if that fails.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        // renameTo signals failure by returning false instead of throwing, so callers must check
        // the result.
        return new File(oldPath).renameTo(new File(newPath));
    }
}
