// Stands in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-core), which cannot be had here.
package com.facebook;

import org.json.JSONObject;

/**
 * The answer to a Graph API request.
 */
public class GraphResponse {
    private final JSONObject graphObject;

    GraphResponse(JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    @Override
    public String toString() {
        // Always code 200 with no error, whatever the request.
        return "{Response:  responseCode: 200, graphObject: " + graphObject + ", error: null}";
    }
}
