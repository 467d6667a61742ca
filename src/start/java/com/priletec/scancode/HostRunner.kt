/*
 * Runs each test under Robolectric with the manifest's content providers switched on, so their
 * start-up work runs before the application's onCreate.
 */
package com.priletec.scancode

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, installing the manifest's content providers before ScanApp.onCreate as
 * Android does (androidx.startup's ProcessLifecycleOwner set-up, FirebaseInitProvider, utilcode's provider);
 * Robolectric leaves that switch off unless it is asked.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The setter is reached by reflection on the environment's runtime class, so only its name
        // and boolean parameter are relied on. It is set before super.beforeTest builds the
        // application.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
