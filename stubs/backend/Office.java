/*
 * Stand-in for the backend's rules of office approvals, attendance, leave, attendance analysis and schedules: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

final class Office extends Backend.Rules {

    Office(Backend b) {
        super(b);
    }
}
