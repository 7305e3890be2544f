/*
 * Holds one secret question, its id and its answer. It implements Parcelable by hand, so
 * writeToParcel and CREATOR must stay in step. It also implements Serializable for the other way
 * of passing it.
 */
package com.lanlalin.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A secret question and its answer. Screens pass lists of them in a bundle as parcelables.
 */
public class SecretQuestionInfo implements Serializable, Parcelable {
    /**
     * Rebuilds an instance by reading the int and then the two strings in the same order
     * writeToParcel wrote them. Reordering either side without the other would put values in the
     * wrong fields.
     */
    public static final Creator<SecretQuestionInfo> CREATOR = new Creator<SecretQuestionInfo>() {
        @Override
        public SecretQuestionInfo createFromParcel(Parcel in) {
            SecretQuestionInfo info = new SecretQuestionInfo();
            info.questionId = in.readInt();
            info.question = in.readString();
            info.answer = in.readString();
            return info;
        }

        @Override
        public SecretQuestionInfo[] newArray(int size) {
            return new SecretQuestionInfo[size];
        }
    };

    private int questionId;
    private String question;
    private String answer;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is int, question, answer, matching createFromParcel; a field added here must
        // be read there at the same position.
        out.writeInt(questionId);
        out.writeString(question);
        out.writeString(answer);
    }
}
