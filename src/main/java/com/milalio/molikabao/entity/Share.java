/*
 * Read-only texts for sharing an invitation.
 */
package com.milalio.molikabao.entity;

/**
 * Invitation share texts; the user id is appended to link by the caller.
 */
public class Share {

    /**
     * Used as a prefix, with the user id added after it.
     */
    private String link;
    private String title;
    private String content;
    private String pic_url;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic_url() {
        return pic_url;
    }
}
