/*
 * Stand-in for the backend's rules of nursery bases, bids, work plans and day reports, maintenance and green care: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Field extends Backend.Rules {

    Field(Backend b) {
        super(b);
    }
}
