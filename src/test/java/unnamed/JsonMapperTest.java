package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.grandcinema.connectivity.ApiResponse2;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyTransaction;
import com.selnenia.grandcinema.ui.loyalty.models.RewardObject;
import com.selnenia.grandcinema.ui.news.models.News;
import com.selnenia.grandcinema.ui.register.model.RegistrationObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;

/** The name rule, null handling, lists/arrays and generic types that the app's models and transport rest on. */
public class JsonMapperTest {

    private final JsonMapper mapper = new JsonMapper();

    @Test
    public void namesComeFromJsonKeyThenSerializedFieldAndAlternatesAreRead() {
        ApiResponse2 primary = mapper.fromJson("{\"Response\":1,\"Message\":\"ok\",\"Data\":{\"a\":1}}", new TypeReference<ApiResponse2>() {}.getType());
        assertEquals(Integer.valueOf(1), primary.getResponseCode());
        assertEquals("ok", primary.getMessage());
        // the server's envelope: "Msg" is the alternate of "Message"; a numeric string is read as a number
        ApiResponse2 alternate = mapper.fromJson("{\"response\":\"30026\",\"Msg\":\"later\",\"data\":[1]}", new TypeReference<ApiResponse2>() {}.getType());
        assertEquals(Integer.valueOf(30026), alternate.getResponseCode());
        assertEquals("later", alternate.getMessage());

        RewardObject reward = mapper.fromJson("{\"MessageText\":\"Popcorn\",\"QtyAvailable\":3,\"unknown\":true}", RewardObject.class);
        assertEquals("Popcorn", reward.getMessageText());
        assertEquals(Integer.valueOf(3), reward.getQtyAvailable());
        News news = mapper.fromJson("{\"Title\":\"Gala\",\"Images\":[\"a.png\",\"b.png\"]}", News.class);
        assertEquals("Gala", news.getTitle());
        assertEquals(Arrays.asList("a.png", "b.png"), news.getImages());
    }

    @Test
    public void nullFieldsAreLeftOutAndNamesFollowTheRule() throws Exception {
        RegistrationObject form = new RegistrationObject();
        form.setEmail("a@b.example");
        form.setGender(2);
        JSONObject json = new JSONObject(mapper.toJson(form));
        assertEquals(2, json.length());
        assertEquals("a@b.example", json.getString("Email"));
        assertEquals(2, json.getInt("Gender"));
        assertEquals("{\"Url\":\"a=b&c<d\"}", mapper.toJson(newsWithUrl("a=b&c<d")));
        assertNull(mapper.fromJson("", News.class));
        assertNull(mapper.fromJson(null, News.class));
        try {
            mapper.fromJson("<html>error</html>", new TypeReference<ApiResponse2>() {}.getType());
            fail("non-JSON text must throw");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void listsArraysAndTypeReferenceTypes() {
        assertEquals(ApiResponse2.class, new TypeReference<ApiResponse2>() {}.getType());
        Type listOfTransactions = new TypeReference<List<LoyaltyTransaction>>() {}.getType();
        assertEquals(List.class, ((ParameterizedType) listOfTransactions).getRawType());
        assertEquals(LoyaltyTransaction.class, ((ParameterizedType) listOfTransactions).getActualTypeArguments()[0]);

        List<LoyaltyTransaction> list = mapper.fromJson("[{\"MovieName\":\"Dune\",\"PointsEarned\":12.5},{\"MovieName\":\"Heat\"}]", listOfTransactions);
        assertTrue(list instanceof ArrayList);
        assertEquals("Heat", list.get(1).getMovieName());
        assertEquals(12.5, list.get(0).getPointsEarned(), 0);
        RewardObject[] rewards = mapper.fromJson("[{\"Description\":\"x\"},{\"Description\":\"y\"}]", RewardObject[].class);
        assertEquals("y", rewards[1].getDescription());
        assertEquals("[[\"a\",1],{\"k\":true}]", mapper.toJson(Arrays.asList(Arrays.asList("a", 1), java.util.Collections.singletonMap("k", true))));
    }

    private static News newsWithUrl(String url) {
        News news = new News();
        news.setUrl(url);
        return news;
    }
}
