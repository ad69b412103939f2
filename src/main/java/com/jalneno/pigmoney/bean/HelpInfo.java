/*
 * Reply holder: the outer class is read-only, while each DataBean entry also has setters, so a
 * title and its content can be built in code as well as read from the reply.
 */
package com.jalneno.pigmoney.bean;

import java.util.List;

/**
 * Reply of the help request: code "1000" on success.
 */
public class HelpInfo {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One help entry, a title and its content.
     */
    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
