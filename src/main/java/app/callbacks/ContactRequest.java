package app.callbacks;

import gujarati.status.gujaratistatus.activity.Mainpage;

import java.util.HashMap;
import java.util.Map;

public class ContactRequest extends c.b.b.v.h {

    public final Mainpage activity;
    public final String name;
    public final String email;
    public final String note;

    public ContactRequest(Mainpage activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener, String Name, String Email, String Note) {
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
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("email", email);
        params.put("note", note);
        return params;
    }
}
