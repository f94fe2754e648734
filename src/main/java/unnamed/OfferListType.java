package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;

/** Gson type of the game-offer list the game-offers response parses into. */
public final class OfferListType extends TypeToken<ArrayList<RewardOffer>> {
}
