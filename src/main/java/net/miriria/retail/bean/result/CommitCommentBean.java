package net.miriria.retail.bean.result;

/**
 * Result of posting a comment or a follow-up comment.
 */
public class CommitCommentBean {

    private boolean IsError;
    private String Message;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }
}
