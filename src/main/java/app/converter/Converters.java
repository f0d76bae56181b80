package app.converter;

import androidx.room.TypeConverter;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Room type converter for Chat.allChats: the Conversation list is stored as JSON text, one object
 * per message with message, time and isDeleted. Only the converter kind (26) is ever built.
 */
public final class Converters {
    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }

    // text -> list; NULL reads as an empty history
    @TypeConverter
    public static ArrayList<Conversation> fromString(String value) {
        ArrayList<Conversation> list = new ArrayList<>();
        if (value == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new Conversation(item.getString("message"), item.getLong("time"), item.getBoolean("isDeleted")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("allChats is not a Conversation list", e);
        }
        return list;
    }

    // list -> text, for the insert adapter
    @TypeConverter
    public String fromList(ArrayList<Conversation> list) {
        JSONArray array = new JSONArray();
        try {
            for (Conversation conversation : list) {
                JSONObject item = new JSONObject();
                item.put("message", conversation.getMessage());
                item.put("time", conversation.getTime());
                item.put("isDeleted", conversation.isDeleted());
                array.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }
}
