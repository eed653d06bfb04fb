/*
 * Stand-in for the backend's rules of approvals across the app (flows, signed approvals, states after approval): the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Approvals extends Backend.Rules {

    Approvals(Backend b) {
        super(b);
    }
}
