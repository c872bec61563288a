package app.callbacks;

import gujarati.status.gujaratistatus.activity.Mainpage;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRequest extends c.b.b.v.h {
    public final Mainpage activity;
    public final String name;
    public final String email;
    public final String feedback;

    public FeedbackRequest(Mainpage activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener, String Name, String Email, String Feedback) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.name = Name;
        this.email = Email;
        this.feedback = Feedback;
    }

    @Override
    public Map<String, String> n() {


        // Like ContactRequest, but the text goes under "feedback" instead of "note"; all three
        // values are fixed when the request is built.
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("email", email);
        params.put("feedback", feedback);


        return params;
    }
}
