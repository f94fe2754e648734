package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of a stored list of question ids. */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
