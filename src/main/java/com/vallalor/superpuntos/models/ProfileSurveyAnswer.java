package com.vallalor.superpuntos.models;

/** A legacy profile answer (Constants.PROFILE_SURVEY_ANSWER); no present code reads its content. */
public class ProfileSurveyAnswer {
}
