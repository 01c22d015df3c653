// Stand-in server part: the commands of the app's Investments jobs.
package server;

final class Investments {

	private Investments() {
	}

	static void register(StandInServer server) {
	}
}
