// Stand-in: the push SDK's Application base class MyApplication extends; a plain android.app.Application.
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
