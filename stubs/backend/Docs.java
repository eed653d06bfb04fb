/*
 * Stand-in for the backend's rules of invoices, letters, standards, pricing, reimbursements, cloud disk, projects, small funds, payments, completion, prevention, business spend, net links, price checks and construction logs: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Docs extends Backend.Rules {

    Docs(Backend b) {
        super(b);
    }
}
