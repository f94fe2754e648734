// Stands in for FirebaseOptions: this build's project settings. The API key is not a real one: Firebase Installations refuses it, so no token request leaves the process.
package unnamed;

import com.google.firebase.FirebaseOptions;

public final class AppOptions {
    public String apiKey = "stand-in-api-key";
    public String applicationId = "1:100000000000:android:0000000000000000";
    public String gcmSenderId = "100000000000";
    public String projectId = "stand-in-project";
    public String storageBucket = "stand-in-project.appspot.com";

    public FirebaseOptions toFirebaseOptions() {
        return new FirebaseOptions.Builder().setApiKey(apiKey).setApplicationId(applicationId)
                .setGcmSenderId(gcmSenderId).setProjectId(projectId).setStorageBucket(storageBucket).build();
    }
}
