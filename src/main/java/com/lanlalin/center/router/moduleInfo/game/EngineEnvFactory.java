/*
 * Keeps one shared environment per engine type in a nested holder class. The holder's static
 * fields are created when the class is first used, which the JVM does once and under its own lock.
 * So the first call to any of v1, v2, v4 or v5 constructs all four environments, each reading its
 * version asset, and every later call returns the same objects.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class EngineEnvFactory {
    static class EngineEnvFactoryImpl {
        private static AbstractEngineEnv engineEnv1 = new Engine1Env();
        private static AbstractEngineEnv engineEnv2 = new Engine2Env();
        private static AbstractEngineEnv engineEnv4 = new Engine4Env();
        private static AbstractEngineEnv engineEnv5 = new Engine5Env();

        static AbstractEngineEnv getEngineEnv1() {
            return engineEnv1;
        }

        static AbstractEngineEnv getEngineEnv2() {
            return engineEnv2;
        }

        static AbstractEngineEnv getEngineEnv4() {
            return engineEnv4;
        }

        static AbstractEngineEnv getEngineEnv5() {
            return engineEnv5;
        }
    }

    public static AbstractEngineEnv v1() {
        return EngineEnvFactoryImpl.getEngineEnv1();
    }

    public static AbstractEngineEnv v2() {
        return EngineEnvFactoryImpl.getEngineEnv2();
    }

    public static AbstractEngineEnv v4() {
        return EngineEnvFactoryImpl.getEngineEnv4();
    }

    public static AbstractEngineEnv v5() {
        return EngineEnvFactoryImpl.getEngineEnv5();
    }
}
