package web;

/** Stands in for the ads SDK's ad web view client: its ad listener. */
public class AdWebClient {
    public Object adListener;
}
