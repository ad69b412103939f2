/*
 * Reads text content in two ways. pareTxtInfo synchronously reads a local file into a list of
 * lines. openFile downloads a URL's body on a new thread, joins its lines with spaces and passes
 * the string to a listener; the listener gets an empty string when the download fails.
 */
package com.jalneno.pigmoney.utils;

import com.jalneno.pigmoney.listener.ResultListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class AnalyzeTxtTool {
    private static final String TAG = "OssUpload";

    /**
     * 逐行读取文本文件，返回所有行
     */
    public static List<String> pareTxtInfo(String pathName) {
        // Errors are only printed, so the method returns whatever lines were read before the
        // failure; a missing file gives an empty list.
        List<String> list = new ArrayList<>();
        String title;
        File file = new File(pathName);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file)); // 一行一行地读取文件。
            // Used only to number the console output; the list holds the raw lines.
            int line = 1; // 存储行号
            while ((title = reader.readLine()) != null) { // 文件不为空，则碰到下一行就读取。
                System.out.println("line" + line + ":" + title);
                list.add(title);
                line++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }


    /**
     * The listener is called on the worker thread, never on the caller's thread.
     */
    public static void openFile(final String filePath, final ResultListener resultListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                /* 开启文件 */
                String content = new String();
                try {
                    URL url = new URL(filePath);
                    //打开连接
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    // The cast requires an http or https URL; other schemes throw
                    // ClassCastException, which the catches below do not handle.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                    if (httpURLConnection.getResponseCode() == 200) {
                        urlConnection.getContentLength();//文件大小

                        InputStreamReader isr = new InputStreamReader(urlConnection.getInputStream(), "UTF-8");
                        BufferedReader bufferedReader = new BufferedReader(isr);
                        StringBuffer sb = new StringBuffer();
                        String line = bufferedReader.readLine();
                        while (line != null) {//读取到的内容不为空
                            sb.append(line);
                            // Line breaks become single spaces with a trailing space, so "a\nb"
                            // becomes "a b ".
                            sb.append(" ");//各行之间用空格分隔
                            line = bufferedReader.readLine();
                        }
                        System.out.print(sb.toString());
                        content = sb.toString();


                    } else {
                        LogUtil.i(TAG, "无法连接到");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, "FileNotFoundException:" + e.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, "IOException:" + e.toString());
                }
                if (resultListener != null) {
                    resultListener.onResultLisener(content);
                }
            }
        }).start();

    }
}
