/*
 * Stand-in for the backend's rules of the home screen, messages, web pages and the app's address: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Home extends Backend.Rules {

    Home(Backend b) {
        super(b);
    }
}
