/*
 * Models one profile question with its answer choices, a dependency on another question, and
 * validation limits. Several getters fall back between paired fields (answers/options,
 * languageCode/language, question/questionText, and code/value in Answer), so data filled under
 * either name reads the same. Length limits and the required flag are resolved between the
 * top-level fields and the nested Validation, with opposite precedence. Raw getters such as
 * getOptions and getLanguage return their own field with no fallback.
 */
package com.vallalor.superpuntos.models;

import java.util.List;

public class SurveyProfileQuestion {

    private List<Answer> answers;
    private DisplayConditions displayConditions;
    private String id;
    private String language;
    private String languageCode;
    private Integer maxLength;
    private Integer minLength;
    private String name;
    private List<Answer> options;
    /**
     * Primitive, so a question whose order was never set reads as 0.
     */
    private int order;
    private String placeholderText;
    private String question;
    private String questionDescription;
    private String questionText;
    private boolean required;
    private String status;
    private String tier;
    private String type;
    /**
     * Primitive long, so a question whose update time was never set reads as 0.
     */
    private long updatedAt;
    private Validation validation;

    public SurveyProfileQuestion() {
    }

    /**
     * Returns answers when it is non-null, otherwise options, which may also be null. A non-null
     * but empty answers list still wins, so options are then ignored.
     */
    public List<Answer> getAnswers() {
        return answers != null ? answers : options;
    }

    public DisplayConditions getDisplayConditions() {
        return displayConditions;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Falls back to language only when languageCode is null. With languageCode null and language
     * "es", this returns "es".
     */
    public String getLanguageCode() {
        return languageCode != null ? languageCode : language;
    }

    /**
     * The top-level maxLength wins. Otherwise the nested Validation value is used, and the result
     * is null when neither is set. For example, maxLength null and a validation maxLength of 200
     * gives 200, while a top-level 50 gives 50 whatever validation holds.
     */
    public Integer getMaxLength() {
        return maxLength != null ? maxLength
                : validation != null ? Validation.readMaxLength(validation) : null;
    }

    /**
     * Same precedence as getMaxLength: the top-level field first, then validation, then null.
     */
    public Integer getMinLength() {
        return minLength != null ? minLength
                : (validation != null ? Validation.readMinLength(validation) : null);
    }

    public String getName() {
        return name;
    }

    public List<Answer> getOptions() {
        return options;
    }

    public int getOrder() {
        return order;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    /**
     * Mirrors getQuestionText. When only one of question and questionText is set, both getters
     * return it. When both are set, each getter returns its own field.
     */
    public String getQuestion() {
        return question != null ? question : questionText;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getQuestionText() {
        return questionText != null ? questionText : question;
    }

    public String getStatus() {
        return status;
    }

    public String getTier() {
        return tier;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public Validation getValidation() {
        return validation;
    }

    /**
     * Precedence here is the reverse of the length getters: a non-null Validation.required
     * overrides the top-level flag. For example, required true with validation.required false
     * returns false. The flag, which defaults to false, is used only when validation or its
     * required value is null.
     */
    public boolean isRequired() {
        return validation != null ? (Validation.readRequired(validation) != null ? Validation.readRequired(validation) : required) : required;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setDisplayConditions(DisplayConditions displayConditions) {
        this.displayConditions = displayConditions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<Answer> options) {
        this.options = options;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionDescription(String questionDescription) {
        this.questionDescription = questionDescription;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the resolved getters, so a question held only in questionText
        // shows question='null' here. Validation, options and displayConditions are not printed.
        return "SurveyProfileQuestion{" +
                "id=" + id +
                ", languageCode='" + languageCode + '\'' +
                ", name='" + name + '\'' +
                ", order=" + order +
                ", question='" + question + '\'' +
                ", required=" + required +
                ", tier='" + tier + '\'' +
                ", type='" + type + '\'' +
                ", updatedAt=" + updatedAt +
                ", answers=" + answers +
                '}';
    }

    /**
     * One answer choice. Code and value mirror each other, so when only one is set, getCode and
     * getValue both return it.
     */
    public static class Answer {
        private String code;
        private String label;
        private int order;
        private String value;

        public Answer() {
        }

        public String getCode() {
            return code != null ? code : value;
        }

        public String getLabel() {
            return label;
        }

        public int getOrder() {
            return order;
        }

        public String getValue() {
            return value != null ? value : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Answer{" +
                    "code='" + code + '\'' +
                    ", value='" + value + '\'' +
                    ", label='" + label + '\'' +
                    ", order=" + order +
                    '}';
        }
    }

    /**
     * Ties this question to another question's id and a list of values, stored as given with no
     * logic of its own.
     */
    public static class DisplayConditions {
        private String dependsOnQuestionId;
        private List<String> showIfValues;

        public DisplayConditions() {
        }

        public String getDependsOnQuestionId() {
            return dependsOnQuestionId;
        }

        public List<String> getShowIfValues() {
            return showIfValues;
        }

        public void setDependsOnQuestionId(String dependsOnQuestionId) {
            this.dependsOnQuestionId = dependsOnQuestionId;
        }

        public void setShowIfValues(List<String> showIfValues) {
            this.showIfValues = showIfValues;
        }
    }

    /**
     * Nested limits whose boxed fields stay null when absent, which lets the outer getters tell
     * "not set" from 0 or false.
     */
    public static class Validation {
        private Integer maxLength;
        private Integer minLength;
        private Boolean required;

        public Validation() {
        }

        /**
         * Static readers return the same fields as the instance getters. They dereference the
         * argument, so passing null throws NullPointerException, which is why the outer class
         * checks validation for null first.
         */
        public static Integer readMaxLength(Validation validation) {
            return validation.maxLength;
        }

        public static Integer readMinLength(Validation validation) {
            return validation.minLength;
        }

        public static Boolean readRequired(Validation validation) {
            return validation.required;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public Integer getMinLength() {
            return minLength;
        }

        public Boolean getRequired() {
            return required;
        }

        public void setMaxLength(Integer maxLength) {
            this.maxLength = maxLength;
        }

        public void setMinLength(Integer minLength) {
            this.minLength = minLength;
        }

        public void setRequired(Boolean required) {
            this.required = required;
        }
    }
}
