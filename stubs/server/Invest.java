// Stand-in server part: the commands of the app's Invest jobs.
package server;

final class Invest {

	private Invest() {
	}

	static void register(StandInServer server) {
	}
}
