package com.vallalor.superpuntos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

import unnamed.AppOptions;
import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CachedSubmission;
import unnamed.ComponentRegistry;
import unnamed.ComposeThemeUtils;
import unnamed.ComposeUtils;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.ErrorLogger;
import unnamed.FileUploadTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.IllegalViewTypeThrower;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OfferApi;
import unnamed.ProfileClickListener;
import unnamed.ProfilePhotoCallback;
import unnamed.ProfileViewBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SectionRefreshListener;
import unnamed.StoragePaths;
import unnamed.StorageRef;
import unnamed.StorageService;
import unnamed.StorageUris;
import unnamed.SurveyRewardBinding;
import unnamed.TaskCallback;
import unnamed.TaskExecutors;
import unnamed.TaskStateRunnable;
import unnamed.TransferTask;
import unnamed.UiTask;
import unnamed.UploadProgressCallback;
import unnamed.UserActivityListener;
import unnamed.ViewFinder;

/**
 * Screen state is kept in public fields that the helper listeners created below are handed through
 * this.
 */
public class ProfileActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Registered in onCreate with the GetContent contract, whose results go to a
     * SectionRefreshListener rather than to onActivityResult.
     */
    public ActivityResultLauncher<String> imagePickerLauncher;

    /**
     * Set only by onActivityResult and then read when the upload task is built.
     */
    public Uri selectedImageUri;
    public StorageRef photoUploadRef;
    public ProfileViewBinding binding;

    public final ArrayList questionList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root is added only later by
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // Bind the layout's views; the id of the first missing one is reported below
        int missingId;
        // Each view is looked up in layout order, and missingId is updated before each lookup so
        // that a null result can break out with that id. Some views are only checked for presence
        // and are not kept in the binding.
        bindViews:
        {
            missingId = R.id.app_bar;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.btnSave;
            Button btnSave = ViewFinder.findChildViewById(rootView, missingId);
            if (btnSave == null)
                break bindViews;
            missingId = R.id.ccp;
            CountryCodePicker ccp = ViewFinder.findChildViewById(rootView, missingId);
            if (ccp == null)
                break bindViews;
            missingId = R.id.etMail;
            AppCompatEditText etMail = ViewFinder.findChildViewById(rootView, missingId);
            if (etMail == null)
                break bindViews;
            missingId = R.id.etName;
            AppCompatEditText etName = ViewFinder.findChildViewById(rootView, missingId);
            if (etName == null)
                break bindViews;
            missingId = R.id.etPhoneNumber;
            AppCompatEditText etPhoneNumber = ViewFinder.findChildViewById(rootView, missingId);
            if (etPhoneNumber == null)
                break bindViews;
            missingId = R.id.ivBack;
            ImageView ivBack = ViewFinder.findChildViewById(rootView, missingId);
            if (ivBack == null)
                break bindViews;
            missingId = R.id.llDelete;
            LinearLayout llDelete = ViewFinder.findChildViewById(rootView, missingId);
            if (llDelete == null)
                break bindViews;
            missingId = R.id.llDynamicFieldsCard;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.llDynamicFieldsContainer;
            LinearLayout llDynamicFieldsContainer = ViewFinder.findChildViewById(rootView, missingId);
            if (llDynamicFieldsContainer == null)
                break bindViews;
            missingId = R.id.llDynamicFieldsLoading;
            LinearLayout llDynamicFieldsLoading = ViewFinder.findChildViewById(rootView, missingId);
            if (llDynamicFieldsLoading == null)
                break bindViews;
            missingId = R.id.llFieldsCard;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.llPersonalInfoCard;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.llPhone;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.llProfileDynamicSectionContainer;
            LinearLayout llProfileDynamicSectionContainer = ViewFinder.findChildViewById(rootView, missingId);
            if (llProfileDynamicSectionContainer == null)
                break bindViews;
            missingId = R.id.llTopContent;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.nsvFieldsCard;
            NestedScrollView nsvFieldsCard = ViewFinder.findChildViewById(rootView, missingId);
            if (nsvFieldsCard == null)
                break bindViews;
            missingId = R.id.profilepic;
            CircleImageView profilepic = ViewFinder.findChildViewById(rootView, missingId);
            if (profilepic == null)
                break bindViews;
            missingId = R.id.progressDynamicFields;
            ComposeView progressDynamicFields = ViewFinder.findChildViewById(rootView, missingId);
            if (progressDynamicFields == null)
                break bindViews;
            missingId = R.id.tvCreateAccount;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tv_email;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tv_name_surname;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tvPersonalInfoSectionTitle;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tv_phone_number;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tvProfileDynamicSectionTitle;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tvProfileInfo;
            if (ViewFinder.findChildViewById(rootView, missingId) == null)
                break bindViews;
            missingId = R.id.tv_user_name;
            TextView tvUserName = ViewFinder.findChildViewById(rootView, missingId);
            if (tvUserName == null)
                break bindViews;
            // Reached only when every lookup succeeded, so binding stays null exactly when the
            // block was left early.
            binding = new ProfileViewBinding((RelativeLayout) rootView, btnSave, ccp, etMail, etName, etPhoneNumber,
                    ivBack, llDelete, llDynamicFieldsContainer, llDynamicFieldsLoading,
                    llProfileDynamicSectionContainer, nsvFieldsCard, profilepic, progressDynamicFields, tvUserName);
        }
        // On failure the message carries the resource name of the first absent view, found through
        // getResourceName on missingId.
        if (binding == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return;
        }
        RelativeLayout root = (RelativeLayout) rootView;
        setContentView(root);
        AppUtils.attachHintOnFocus(root);
        // Uses binding.root, which is the same RelativeLayout that was set as the content view.
        AppUtils.setInsetsListener((RelativeLayout) binding.root, true);
        // The progress indicator is a ComposeView inside the XML layout, so it has to be prepared
        // and given content here before it can draw.
        ComposeView progressView = (ComposeView) binding.progressDynamicFields;
        ComposeUtils.prepare(progressView);
        ComposeThemeUtils.setContent(progressView, AppTheme.progressContent);

        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the activity is started.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new SectionRefreshListener(this, 29));
        // Without a signed-in user the fields stay empty and only the default photo is shown.
        if (Constants.USER != null) {
            ((TextView) binding.tvUserName).setText(Constants.USER.getName());
            ((AppCompatEditText) binding.etName).setText(Constants.USER.getName());
            if (Constants.USER.getEmail() != null)
                ((AppCompatEditText) binding.etMail).setText(Constants.USER.getEmail());
            // The country name code takes priority over the phone code. The phone code must parse
            // as an integer: "34" gives 34, while a non-numeric string throws
            // NumberFormatException.
            if (Constants.USER.getCountryNameCode() != null)
                ((CountryCodePicker) binding.ccp).setCountryForNameCode(Constants.USER.getCountryNameCode());
            else if (Constants.USER.getCountryCode() != null)
                ((CountryCodePicker) binding.ccp).setCountryForPhoneCode(Integer.parseInt(Constants.USER.getCountryCode()));
            if (Constants.USER.getPhone() != null)
                ((AppCompatEditText) binding.etPhoneNumber).setText(Constants.USER.getPhone());
        }

        // A null or empty photo uri falls back to the bundled default drawable.
        if ((Constants.USER != null) && (Constants.USER.getUri() != null) && (!Constants.USER.getUri().equals("")))
            Glide.with(this).load(Constants.USER.getUri()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into((CircleImageView) binding.profilepic);
        else
            Glide.with(this).load(R.drawable.default_user_profile_new).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into((CircleImageView) binding.profilepic);

        ((Button) binding.btnSave).setOnClickListener(new ProfileClickListener(this, 0));
        ((LinearLayout) binding.llDelete).setOnClickListener(new ProfileClickListener(this, 1));
        ((CircleImageView) binding.profilepic).setOnClickListener(new ProfileClickListener(this, 2));
        ((ImageView) binding.ivBack).setOnClickListener(new ProfileClickListener(this, 3));
        // The call after this one calls setFieldsCardFilled(true) itself, so the card ends up
        // filling the space while the loading row is visible.
        setFieldsCardFilled(false);
        setDynamicSectionVisible(true);
        // The questionnaire lookup needs a non-empty uid. Every other path shows an empty question
        // list.
        if (Constants.USER != null && !TextUtils.isEmpty(Constants.USER.getUid())) {
            // Only a cached submission marked as completed is reused
            String cachedKey = Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY;
            CachedSubmission cachedProfileSubmission = null;
            // An empty key skips the cache lookup. A submission whose status is not "completed"
            // (compared ignoring case) is treated as absent.
            if (!TextUtils.isEmpty(cachedKey)) {
                ProfileSurveySubmission submission = Constants.CACHED_PROFILE_SUBMISSIONS.get(cachedKey);
                if (submission != null && "completed".equalsIgnoreCase(submission.getStatus()))
                    cachedProfileSubmission = new CachedSubmission(cachedKey, submission);
            }
            // An unusable cached entry also clears the shared key, so later reads of
            // CACHED_PROFILE_COMPLETED_SUBMISSION_KEY do not find it again.
            if (cachedProfileSubmission == null) {
                Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
                displayQuestions(new ArrayList<>());
            } else if (cachedProfileSubmission.submission.getAnswers() == null
                    || cachedProfileSubmission.submission.getAnswers().isEmpty()
                    || TextUtils.isEmpty(cachedProfileSubmission.submission.getVersion())) {
                Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
                displayQuestions(new ArrayList<>());
            } else {
                // A submission counts as usable only if it has at least one answer and a non-empty
                // version, and that version picks which question set is fetched.
                Map<String, Object> answerValues = cachedProfileSubmission.submission.getAnswerValues();
                String version = cachedProfileSubmission.submission.getVersion();
                String country = AppUtils.getCountryName(this);
                // Without a country name the questionnaire path cannot be built, so an empty list
                // is shown, but the cached key is kept.
                if (TextUtils.isEmpty(country)) {
                    displayQuestions(new ArrayList<>());
                } else {
                    // Reads the questions of the cached version, e.g. version "3" resolves to
                    // versions/3/questions under the country's questionnaire reference. The
                    // listener is given the cache key and the saved answer values.
                    AppUtils.profileQuestionnaireRef(country)
                            .child("versions")
                            .child(version)
                            .child("questions")
                            .addValueListener(new SurveyRewardBinding(21, this, cachedProfileSubmission.key, answerValues, false));
                }
            }
        } else
            displayQuestions(new ArrayList<>());
    }


    /**
     * Passing false only hides the loading row and leaves the section containers and card layout
     * as they were. Passing true also hides the filled-in fields container and shows the section
     * container.
     */
    public final void setDynamicSectionVisible(boolean visible) {
        ((LinearLayout) binding.llDynamicFieldsLoading).setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            setFieldsCardFilled(true);
            ((LinearLayout) binding.llProfileDynamicSectionContainer).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.llDynamicFieldsContainer).setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires nsvFieldsCard to sit inside a LinearLayout. Height 0 with weight 1 makes
     * the scroll view take the remaining space, while WRAP_CONTENT with weight 0 sizes it to its
     * content.
     */
    public final void setFieldsCardFilled(boolean isFilled) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((NestedScrollView) binding.nsvFieldsCard).getLayoutParams();
        if (isFilled) {
            layoutParams.height = 0;
            layoutParams.weight = 1f;
            ((NestedScrollView) binding.nsvFieldsCard).setFillViewport(true);
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0f;
            ((NestedScrollView) binding.nsvFieldsCard).setFillViewport(false);
        }
        ((NestedScrollView) binding.nsvFieldsCard).setLayoutParams(layoutParams);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK and a non-null data uri is handled. Any other
        // result leaves the screen unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            selectedImageUri = data.getData();
            ((CircleImageView) binding.profilepic).setImageURI(selectedImageUri);
            DialogUtils.showProgressDialog(ProfileActivity.this, "Actualizando perfil");
            // Resolve the storage instance for the app's configured bucket
            ComponentRegistry app = ComponentRegistry.getInstance();
            app.ensureUsable();
            AppOptions options = app.options;
            String bucket = options.storageBucket;
            StorageService storage;
            if (bucket == null) {
                storage = StorageService.forBucket(app, null);
            } else {
                try {
                    app.ensureUsable();
                    storage = StorageService.forBucket(app, StorageUris.parseBucketUri("gs://" + options.storageBucket));
                } catch (UnsupportedEncodingException e) {
                    Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                    IllegalViewTypeThrower.raise("The storage Uri could not be parsed.");
                    return;
                }
            }
            String bucketName = storage.bucketName;
            // The resolved service must have a bucket name, because it becomes the authority of
            // every photo uri.
            if (TextUtils.isEmpty(bucketName)) {
                ErrorLogger.report("FirebaseApp was not initialized with a bucket name.");
                return;
            }
            // Build the reference to the user's photo inside the bucket
            Uri rootUri = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
            CoroutineUtils.requireNotNull(rootUri, "uri must not be null");
            CoroutineUtils.checkArgument("The supplied bucketname does not match the storage bucket of the current instance.",
                    TextUtils.isEmpty(bucketName) || rootUri.getAuthority().equalsIgnoreCase(bucketName));
            // Requires Constants.USER to be non-null. The object path is Constants.TEST, then
            // "Userphoto/", then the uid, e.g. prefix P and uid "abc" give P + "Userphoto/abc".
            String childName = Constants.TEST + "Userphoto/" + Constants.USER.getUid();
            CoroutineUtils.checkArgument("childName cannot be null or empty", !TextUtils.isEmpty(childName));
            String normalizedPath = StoragePaths.normalizeSlashes(childName);
            Uri.Builder builder = rootUri.buildUpon();
            String encodedPath;
            if (TextUtils.isEmpty(normalizedPath)) {
                encodedPath = "";
            } else {
                // Uri.encode escapes '/' as %2F, so those are turned back into slashes to keep the
                // path segments. For example, "a b/c" becomes "a%20b%2Fc" and then "a%20b/c".
                String encoded = Uri.encode(normalizedPath);
                CoroutineUtils.checkNotNull(encoded);
                encodedPath = encoded.replace("%2F", "/");
            }
            // The path is appended as already encoded, so it is not escaped a second time.
            photoUploadRef = new StorageRef(builder.appendEncodedPath(encodedPath).build(), storage);
            CoroutineUtils.checkArgument("uri cannot be null", selectedImageUri != null);
            // Start the upload and attach its listeners
            TransferTask uploadTask = new FileUploadTask(photoUploadRef, selectedImageUri);
            // The task is handed to the upload executor only if its state change to 2 succeeds.
            if (uploadTask.tryChangeState(2))
                TaskExecutors.uploadExecutor.execute(new TaskStateRunnable(uploadTask, 2));
            // Success, failure and progress callbacks are attached after the task has been
            // scheduled, and each list gets one callback.
            uploadTask.successListeners.add(null, null, new ProfilePhotoCallback(this, 0));
            uploadTask.failureListeners.add(null, null, new TaskCallback(3));
            uploadTask.progressListeners.add(null, null, new UploadProgressCallback());
        }
    }

    /**
     * Queries "useractivity_new" under the Constants.TEST reference for the entries whose userId
     * equals the current uid. It needs a non-null Constants.USER, and the results go to a
     * UserActivityListener.
     */
    public static void queryUserActivity() {
        OfferApi.getInstance().getReference(Constants.TEST).child("useractivity_new").orderByChild("userId")
                .equalTo(Constants.USER.getUid()).addValueListener(new UserActivityListener(17));
    }

    /**
     * Can be called from any thread, because the UiTask that receives the list runs on the UI
     * thread.
     */
    public final void displayQuestions(ArrayList newList) {
        runOnUiThread(new UiTask(16, this, newList));
    }

    /**
     * Turns a stored answer into its display text by matching it, ignoring case, against each
     * answer's code or value. The first match returns its label, or else its value, or else its
     * code. For example, code "M", value "male" and label "Masculino" with rawValue "MALE" give
     * "Masculino".
     */
    public static String getAnswerLabel(SurveyProfileQuestion question, String rawValue) {
        // A missing question or answer list returns the raw value unchanged.
        if (question == null || question.getAnswers() == null)
            return rawValue;

        for (SurveyProfileQuestion.Answer answer : question.getAnswers()) {
            if (answer == null)
                continue;
            String code = answer.getCode();
            String value = answer.getValue();
            // rawValue must be non-null when a non-null answer is present. If a matching answer
            // has an empty label, value and code, the loop moves on to the next answer.
            if (rawValue.equalsIgnoreCase(code) || rawValue.equalsIgnoreCase(value)) {
                String displayLabel = answer.getLabel();
                if (!TextUtils.isEmpty(displayLabel))
                    return displayLabel;
                if (!TextUtils.isEmpty(value))
                    return value;
                if (!TextUtils.isEmpty(code))
                    return code;
            }
        }

        // Reached when nothing matched, so the stored value is shown as it is.
        return rawValue;
    }
}
