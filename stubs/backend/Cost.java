/*
 * Stand-in for the backend's rules of the cost ledger, labour and machine records, labour report, project cost, petty cash and the document library: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Cost extends Backend.Rules {

    Cost(Backend b) {
        super(b);
    }
}
