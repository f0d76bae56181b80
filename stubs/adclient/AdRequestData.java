// Stand-in for Google Mobile Ads' internal ad-request data (AdRequest.a). Holds nothing: the stand-in ads never go to a server.
package adclient;

public class AdRequestData {
}
