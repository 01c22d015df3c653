/*
 * Base class for screens that fill a ListView from one request. Subclasses supply the lifecycle
 * hooks, and loadList or loadPage attach a callback to a new DialogRequestHelper and send the
 * request. The callbacks read context, requestHelper and singlePage from here and call back into
 * the hooks.
 */
package com.quarora.easyinvest.base;

import android.content.Context;
import android.widget.ListView;

import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;

public abstract class ListDataLoader<T extends BaseResponse> {

    Context context;

    DialogRequestHelper requestHelper;

    boolean singlePage;

    public ListDataLoader(Context context) {
        this.context = context;
        singlePage = false;
    }

    /**
     * Any flag value marks the loader as single-page, which stops PagedListCallback from switching
     * pull-to-load-more on.
     */
    public ListDataLoader(Context context, byte singlePageFlag) {
        this.context = context;
        singlePage = true;
    }

    /**
     * 加载列表数据，之后刷新其界面，显示数据。 <br>
     * 若listView未设置适配器，则会为其设置传入的adapter。
     *
     * @param request  请求列表数据的参数
     * @param listView 数据展示的列表控件
     * @param adapter  控件的数据适配器
     */
    public final void loadList(RequestPacket<T> request, ListView listView,
                               BaseListAdapter adapter) {
        if (listView == null || adapter == null) {
            return;
        }
        onRefreshStart();
        ListAdapterCallback<T> callback = new ListAdapterCallback<T>(this,
                listView, adapter);

        // Plain lists get no error toasts and no progress dialog. The helper is stored so the
        // callback can route its own toasts through it.
        requestHelper = new DialogRequestHelper(context, false,
                false);
        requestHelper.request(request, callback);
    }

    public final void loadPage(int loadType, RequestPacket<T> request,
                               XListView listView, BaseListAdapter adapter) {
        if (listView == null || adapter == null) {
            return;
        }

        // Only loadType 1 runs onRefreshStart. PagedListCallback treats 3 as load-more and appends
        // to the rows already shown.
        if (loadType == 1) {
            onRefreshStart();
        }
        PagedListCallback<T> callback = new PagedListCallback<T>(this,
                loadType, listView, adapter);

        // Paged loads let the helper toast server errors itself.
        DialogRequestHelper helper = new DialogRequestHelper(
                context, true, false);
        requestHelper = helper;
        helper.request(request, callback);
    }

    /**
     * 请求返回码为3001时调用
     *
     * @return true则之后不再弹出Toast提示
     */

    public abstract boolean hasMore();

    /**
     * 当分页加载数据一页数据完成后调用
     */
    public void onPageLoaded() {

    }

    /**
     * 当列表数据为空时调用
     */
    public void onEmpty() {

    }

    /**
     * 当列表数据请求失败后调用
     */
    public abstract void onLoadFailed();

    /**
     * 当列表数据请求结束时回调
     */
    public abstract void onLoadFinished();

    /**
     * 当刷新列表数据操作开始回调 此方法用于清除数据或做其它必要操作
     */
    public abstract void onRefreshStart();
}
