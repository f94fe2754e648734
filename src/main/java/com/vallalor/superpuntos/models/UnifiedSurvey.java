/*
 * Plain mutable record for one survey offer: id, name, description, provider, link, language,
 * length, conversion rate, two revenue figures, match type and a rank. Each of its twelve fields
 * has a matching getter and setter with no logic, defaults or checks.
 */
package com.vallalor.superpuntos.models;

public class UnifiedSurvey {
    /**
     * Primitive, so an unranked survey reads as rank 0.
     */
    private int rank;
    private String survey_id;
    private String survey_name;
    private String survey_description;
    private String survey_provider;
    private String survey_url;
    private String survey_language;
    /**
     * Primitive int, so a length that was never set is indistinguishable from zero minutes.
     */
    private int survey_length_minutes;
    /**
     * Boxed Double keeps "absent" (null) distinct from 0.0. Unboxing a null from the getter into a
     * double throws NullPointerException.
     */
    private Double survey_conversion_rate;
    private Double survey_revenue;
    /**
     * Held separately from survey_revenue. Nothing in this class derives one value from the other.
     */
    private Double survey_revenue_original;
    private String survey_match_type;


    public UnifiedSurvey() {
    }

    public int getRank() {
        return rank;
    }

    public Double getSurvey_conversion_rate() {
        return survey_conversion_rate;
    }

    public String getSurvey_description() {
        return survey_description;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public String getSurvey_language() {
        return survey_language;
    }

    public int getSurvey_length_minutes() {
        return survey_length_minutes;
    }

    public String getSurvey_match_type() {
        return survey_match_type;
    }

    public String getSurvey_name() {
        return survey_name;
    }

    public String getSurvey_provider() {
        return survey_provider;
    }

    public Double getSurvey_revenue() {
        return survey_revenue;
    }

    public Double getSurvey_revenue_original() {
        return survey_revenue_original;
    }

    public String getSurvey_url() {
        return survey_url;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSurvey_conversion_rate(Double survey_conversion_rate) {
        this.survey_conversion_rate = survey_conversion_rate;
    }

    public void setSurvey_description(String survey_description) {
        this.survey_description = survey_description;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

    public void setSurvey_language(String survey_language) {
        this.survey_language = survey_language;
    }

    public void setSurvey_length_minutes(int survey_length_minutes) {
        this.survey_length_minutes = survey_length_minutes;
    }

    public void setSurvey_match_type(String survey_match_type) {
        this.survey_match_type = survey_match_type;
    }

    public void setSurvey_name(String survey_name) {
        this.survey_name = survey_name;
    }

    public void setSurvey_provider(String survey_provider) {
        this.survey_provider = survey_provider;
    }

    public void setSurvey_revenue(Double survey_revenue) {
        this.survey_revenue = survey_revenue;
    }

    public void setSurvey_revenue_original(Double survey_revenue_original) {
        this.survey_revenue_original = survey_revenue_original;
    }

    public void setSurvey_url(String survey_url) {
        this.survey_url = survey_url;
    }
}
