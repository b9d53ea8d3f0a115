// Stand-in for the Tencent IM SDK (not the real SDK): a chat message; sender fields are filled when it is sent.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private String sender = "";
    private String nickName = "";
    private String faceUrl = "";
    private long seq;

    V2TIMMessage(int elemType, V2TIMTextElem textElem) {
        this.elemType = elemType;
        this.textElem = textElem;
    }

    /** Marks the message as sent by the logged-in user, with its profile and a sequence number. */
    void stamp(String sender, V2TIMUserFullInfo profile, long seq) {
        this.sender = sender;
        this.nickName = profile.getNickname() == null ? "" : profile.getNickname();
        this.faceUrl = profile.getFaceUrl() == null ? "" : profile.getFaceUrl();
        this.seq = seq;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getSeq() {
        return seq;
    }
}
