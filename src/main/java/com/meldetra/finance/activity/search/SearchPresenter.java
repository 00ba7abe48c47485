/*
 * Presenter that loads hot-search articles for a SearchContract view. start posts the channel and
 * token key as form params. A network error shows a toast saying the hot search is empty. A
 * response is passed on through initRv only when it parses, has code 200 and holds a non-empty
 * data list.
 */
package com.meldetra.finance.activity.search;

import com.meldetra.finance.base.BasePresenter;
import com.meldetra.finance.domain.dto.ArticleHotSearchDto;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter{

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "APP_Android");
        map.put("tokenkey", "YOUR_TOKEN_KEY");
        OkHttpUtils.post().url("https://finance-app.example/index.php?c=Article&a=getHotSearchArtList").tag(this).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
               ToastUtil.show("热门搜索为空");
            }

            @Override
            public void onResponse(String response, int id) {
                ArticleHotSearchDto articleHotSearchDto = JsonHelper.fromJson(response, ArticleHotSearchDto.class);
                // A parse failure, a non-200 code, or null or empty data all end silently here
                // with no toast, unlike the network-error path.
                if(articleHotSearchDto!=null&&articleHotSearchDto.getCode()==200&&articleHotSearchDto.getData()!=null&&articleHotSearchDto.getData().size()>0){
                    getView().initRv(articleHotSearchDto.getData());
                }
            }

            @Override
            public void onAfter(int id) {
                // onAfter adds nothing beyond the base callback's behaviour.
                super.onAfter(id);
            }
        });

    }
}
