package com.zalrotor.mall;

import com.zalrotor.mall.server.MallServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

/**
 * Robolectric with the replacement server: the server starts once per JVM, before any app class
 * loads, and the app's server setting (system property mall.server) points at it. The server's
 * classes and this runner stay outside Robolectric's sandbox, so the tests see the same server. The
 * WeChat SDK's classes (version 51 without stack map frames, which the JVM refuses) go through
 * Robolectric's instrumentation, which writes the frames. MallTestLifecycle runs around each test.
 */
public class MallTestRunner extends RobolectricTestRunner {
    public static final MallServer SERVER = startServer();

    private static MallServer startServer() {
        try {
            MallServer server = MallServer.start();
            System.setProperty("mall.server", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public MallTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return MallTestLifecycle.class;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.zalrotor.mall.server")
                .doNotAcquireClass(MallTestRunner.class)
                .addInstrumentedPackage("com.tencent.mm.opensdk")
                .build();
    }
}
