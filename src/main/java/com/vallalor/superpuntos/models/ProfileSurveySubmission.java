/*
 * Maps one profile-survey run and converts between the stored answer entries and plain values.
 * putAnswerValue writes an answer in the {answer} entry form, creating the map on first use.
 * getAnswerValues reads back a flat question-to-value map. It accepts both entry maps and bare
 * values, so submissions stored in either shape read the same way.
 */
package com.vallalor.superpuntos.models;

import java.util.HashMap;
import java.util.Map;

import unnamed.Internal;

/**
 * One run of the profile survey (userProfileSubmissions/<uid>/coreProfile/<id>): questionnaire
 * version, status "in_progress" or "completed", submittedAt, and answers keyed by question id,
 * each {answer, createdAt}.
 */
public class ProfileSurveySubmission {
    private String version;
    private String status;
    /**
     * A primitive long, so it reads 0 until a value is set.
     */
    private long submittedAt;
    /**
     * Each value is either an entry map such as {answer, createdAt} or a bare value;
     * getAnswerValues handles both.
     */
    private Map<String, Object> answers;

    public ProfileSurveySubmission() {
    }

    public String getVersion() { return version; }
    public String getStatus() { return status; }
    public long getSubmittedAt() { return submittedAt; }
    public Map<String, Object> getAnswers() { return answers; }

    public void setVersion(String version) { this.version = version; }
    public void setStatus(String status) { this.status = status; }
    public void setSubmittedAt(long submittedAt) { this.submittedAt = submittedAt; }
    public void setAnswers(Map<String, Object> answers) { this.answers = answers; }

    /** Stores value as the answer of question key, in the stored {answer} form. */
    public void putAnswerValue(String key, String value) {
        // Created lazily, so the first put works on a fresh or freshly mapped instance whose
        // answers are null.
        if (answers == null) answers = new HashMap<>();
        Map<String, Object> entry = new HashMap<>();
        entry.put("answer", value);
        // Replaces the whole entry for the key, so a createdAt stored earlier under it is dropped.
        answers.put(key, entry);
    }

    /** The answer value of each question: the "answer" of a stored entry, or the entry itself. */
    @Internal
    public Map<String, Object> getAnswerValues() {
        Map<String, Object> values = new HashMap<>();
        if (answers == null) return values;
        for (Map.Entry<String, Object> e : answers.entrySet()) {
            Object v = e.getValue();
            // For example, {"q1": {"answer": "A", "createdAt": 5}, "q2": "B"} yields {"q1": "A",
            // "q2": "B"}; an entry map without "answer" yields null for that key.
            values.put(e.getKey(), v instanceof Map ? ((Map<?, ?>) v).get("answer") : v);
        }
        return values;
    }
}
