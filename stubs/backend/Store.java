/*
 * Stand-in for the backend's rules of the store (mall) beyond Mall.java: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Store extends Backend.Rules {

    Store(Backend b) {
        super(b);
    }
}
