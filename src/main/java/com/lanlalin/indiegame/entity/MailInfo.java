package com.lanlalin.indiegame.entity;

import com.lanlalin.common.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One mail of the inbox (/mailbox/api/v1/mail): status 2 is read with its attachments received;
 * type 2 is a mail whose prizes are only shown. The first mail of a list is opened at once (first).
 */
public class MailInfo implements Serializable {

    private long id;
    private String title;
    private String content;
    private int type;
    private int status;
    private long sendDate;
    private List<Attachment> attachment = new ArrayList<>();
    private boolean first;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String titleText() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSendDate() {
        return sendDate;
    }

    /**
     * The send date as the list shows it.
     */
    public String getDataText() {
        return DateUtils.timeStamp2Date(sendDate, "yyyy-MM-dd");
    }

    public List<Attachment> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public boolean getFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
