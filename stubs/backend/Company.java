/*
 * Stand-in for the backend's rules of contacts, mine and company, notices and the work circle: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Company extends Backend.Rules {

    Company(Backend b) {
        super(b);
    }
}
