/*
 * Read-only text block for the insurance offer. It has a title, a body with a red part, a link and
 * a toast text.
 */
package com.milalio.molikabao.entity;

/**
 * The insurance offer shown beside certification; red is the part of content drawn in red.
 */
public class InsuranceMsgBean {

    private String title;
    private String content;
    private String red;
    private String link;
    /**
     * Separate text, kept apart from content.
     */
    private String toast;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRed() {
        return red;
    }

    public String getLink() {
        return link;
    }

    public String getToast() {
        return toast;
    }
}
