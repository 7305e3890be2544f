package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A secret question and its answer.
 */
public class SecretQuestionInfo implements Serializable {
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
}
