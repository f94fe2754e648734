/*
 * Builds one Gson instance for PostHog's own types. Each adapter is registered against its type on
 * a GsonRegistry, covering dates, string-keyed maps, session replay enums, survey types and
 * property filter types. The registry is built once at the end of the constructor. Most adapters
 * receive the PostHog config taken from the flush context; the property group deserializer and the
 * property value, operator and type adapters take none.
 */
package unnamed;

import com.posthog.internal.GsonDateTypeAdapter;
import com.posthog.internal.GsonPropertyOperatorAdapter;
import com.posthog.internal.GsonPropertyTypeAdapter;
import com.posthog.internal.GsonPropertyValueAdapter;
import com.posthog.internal.GsonSafeMapSerializer;
import com.posthog.internal.PropertyGroup;
import com.posthog.internal.PropertyGroupDeserializer;
import com.posthog.internal.PropertyOperator;
import com.posthog.internal.PropertyType;
import com.posthog.internal.PropertyValue;
import com.posthog.internal.replay.GsonRREventTypeSerializer;
import com.posthog.internal.replay.GsonRRIncrementalSourceSerializer;
import com.posthog.internal.replay.GsonRRMouseInteractionsSerializer;
import com.posthog.internal.replay.RREventType;
import com.posthog.internal.replay.RRIncrementalSource;
import com.posthog.internal.replay.RRMouseInteraction;
import com.posthog.internal.surveys.GsonSurveyAppearancePositionAdapter;
import com.posthog.internal.surveys.GsonSurveyAppearanceWidgetTypeAdapter;
import com.posthog.internal.surveys.GsonSurveyMatchTypeAdapter;
import com.posthog.internal.surveys.GsonSurveyQuestionAdapter;
import com.posthog.internal.surveys.GsonSurveyQuestionBranchingAdapter;
import com.posthog.internal.surveys.GsonSurveyQuestionTypeAdapter;
import com.posthog.internal.surveys.GsonSurveyRatingDisplayTypeAdapter;
import com.posthog.internal.surveys.GsonSurveyScheduleAdapter;
import com.posthog.internal.surveys.GsonSurveyTextContentTypeAdapter;
import com.posthog.internal.surveys.GsonSurveyTypeAdapter;
import com.posthog.surveys.SurveyAppearancePosition;
import com.posthog.surveys.SurveyAppearanceWidgetType;
import com.posthog.surveys.SurveyMatchType;
import com.posthog.surveys.SurveyQuestion;
import com.posthog.surveys.SurveyQuestionBranching;
import com.posthog.surveys.SurveyQuestionType;
import com.posthog.surveys.SurveyRatingDisplayType;
import com.posthog.surveys.SurveySchedule;
import com.posthog.surveys.SurveyTextContentType;
import com.posthog.surveys.SurveyType;

import java.util.Date;

public final class PostHogGsonFactory {
  /**
   * Assigned once in the constructor, so every user of this factory instance shares the same
   * configured Gson.
   */
  public final com.google.gson.Gson gson;

  public PostHogGsonFactory(FlushContext context) {
    com.posthog.PostHogConfig ctx = context.postHogConfig();
    GsonRegistry builder = new GsonRegistry();
    builder.mapFactory = new ConcurrentMapFactory(12);
    builder.register(new GsonDateTypeAdapter(ctx), Date.class);
    // One map serializer instance is registered for both the string map type and the nested map
    // type, so both kinds of map are written by the same object.
    GsonSafeMapSerializer mapAdapter = new GsonSafeMapSerializer(ctx);
    // Generic map types need a runtime Type object rather than a class literal, since Map.class
    // cannot carry type arguments; these holder classes supply it through getType.
    builder.register(mapAdapter, new StringMapType().getType());
    builder.register(mapAdapter, new NestedMapType().getType());
    builder.nestingLimit = 1;
    // rr
    builder.register(new GsonRREventTypeSerializer(ctx), RREventType.class);
    builder.register(
        new GsonRRIncrementalSourceSerializer(ctx), RRIncrementalSource.class);
    builder.register(
        new GsonRRMouseInteractionsSerializer(ctx), RRMouseInteraction.class);
    // surveys
    builder.register(
        new GsonSurveyAppearancePositionAdapter(
            ctx),
        SurveyAppearancePosition.class);
    builder.register(
        new GsonSurveyAppearanceWidgetTypeAdapter(ctx),
        SurveyAppearanceWidgetType.class);
    builder.register(
        new GsonSurveyMatchTypeAdapter(ctx),
        SurveyMatchType.class);
    builder.register(
        new GsonSurveyQuestionTypeAdapter(
            ctx),
        SurveyQuestionType.class);
    builder.register(
        new GsonSurveyRatingDisplayTypeAdapter(
            ctx),
        SurveyRatingDisplayType.class);
    builder.register(
        new GsonSurveyScheduleAdapter(ctx),
        SurveySchedule.class);
    builder.register(
        new GsonSurveyTextContentTypeAdapter(ctx),
        SurveyTextContentType.class);
    builder.register(
        new GsonSurveyTypeAdapter(ctx),
        SurveyType.class);
    builder.register(new GsonSurveyQuestionAdapter(ctx), SurveyQuestion.class);
    builder.register(
        new GsonSurveyQuestionBranchingAdapter(ctx),
        SurveyQuestionBranching.class);
    // The property filter types are the last registrations and their adapters are built without
    // the config.
    builder.register(
        new PropertyGroupDeserializer(), PropertyGroup.class);
    builder.register(new GsonPropertyValueAdapter(), PropertyValue.class);
    builder.register(new GsonPropertyOperatorAdapter(), PropertyOperator.class);
    builder.register(new GsonPropertyTypeAdapter(), PropertyType.class);
    // build runs only after every register call above, so the stored Gson carries all of these
    // adapters.
    gson = builder.build();
  }
}
