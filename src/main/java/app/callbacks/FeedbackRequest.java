package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gujarati.status.gujaratistatus.activity.Mainpage;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRequest extends StringRequest {
    public final Mainpage activity;
    public final String name;
    public final String email;
    public final String feedback;

    public FeedbackRequest(Mainpage activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String Name, String Email, String Feedback) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.name = Name;
        this.email = Email;
        this.feedback = Feedback;
    }

    @Override
    public Map<String, String> getParams() {


        // Like ContactRequest, but the text goes under "feedback" instead of "note"; all three
        // values are fixed when the request is built.
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("email", email);
        params.put("feedback", feedback);


        return params;
    }
}
