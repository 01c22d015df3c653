// Stand-in server part: the commands of the app's Money jobs.
package server;

final class Money {

	private Money() {
	}

	static void register(StandInServer server) {
	}
}
