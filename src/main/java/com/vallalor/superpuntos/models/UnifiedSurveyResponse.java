/*
 * Wraps a list of UnifiedSurvey entries together with a count and a user id, with plain accessors
 * and a readable toString.
 */
package com.vallalor.superpuntos.models;

import java.util.List;

public class UnifiedSurveyResponse {
    /**
     * Stored independently of surveys; nothing here keeps it equal to surveys.size().
     */
    private int count;
    private List<UnifiedSurvey> surveys;
    private String user_id;


    public UnifiedSurveyResponse() {
    }

    public int getCount() {
        return count;
    }

    public List<UnifiedSurvey> getSurveys() {
        return surveys;
    }

    public String getUser_id() {
        return user_id;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setSurveys(List<UnifiedSurvey> surveys) {
        this.surveys = surveys;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * UnifiedSurvey does not override toString, so each entry prints in Object's default
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "UnifiedSurveyResponse{" +
                "count=" + count +
                ", surveys=" + surveys +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
