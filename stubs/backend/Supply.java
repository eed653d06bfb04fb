/*
 * Stand-in for the backend's rules of stores, suppliers, assets, materials, purchase and contracts: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Supply extends Backend.Rules {

    Supply(Backend b) {
        super(b);
    }
}
