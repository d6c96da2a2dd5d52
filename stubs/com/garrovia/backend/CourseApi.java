// Stand-in for the app's own server (not reachable here): the backend stand-in's instructions and
// courses (Instruction/getList), reference data kept in seed/courses.json as titled groups.
package com.garrovia.backend;

final class CourseApi {

    private CourseApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Instruction/getList", call -> Seed.list("courses"));
    }
}
