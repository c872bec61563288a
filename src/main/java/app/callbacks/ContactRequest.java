package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gujarati.status.gujaratistatus.activity.Mainpage;

import java.util.HashMap;
import java.util.Map;

public class ContactRequest extends StringRequest {

    public final Mainpage activity;
    public final String name;
    public final String email;
    public final String note;

    public ContactRequest(Mainpage activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String Name, String Email, String Note) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.name = Name;
        this.email = Email;
        this.note = Note;
    }

    /**
     * Sends the name, email and note fixed at construction; changed input needs a new request
     * since the fields are final.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("email", email);
        params.put("note", note);
        return params;
    }
}
