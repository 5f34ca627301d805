/*
 * Shows doctor categories in one list and, in the recycler beside it, either the selected
 * category's sub-categories or a paged grid of its doctors. Startup fetches the category tree and
 * posts message 1 to the handler. setData then selects the category whose cid matches the launch
 * extra, or the first one if none does. Network callbacks never touch the recycler directly; they
 * send handler messages, and handleMessage swaps the layout manager and adapter on the main
 * thread. The click, refresh and network paths share pos, page, flag and listBean. The visibility
 * of the goclassify button also tells the refresh listener which mode the screen is in.
 */
package com.activity.wyl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.AdapterView;

import com.adapter.wyl.ClassifyDoctorAdapter;
import com.adapter.wyl.ClassifyDoctorSecondAdapter;
import com.adapter.wyl.ClassifyDoctorlistAdapter;
import com.adapter.wyl.IsClassifyDoctortAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.entity.wyl.ClassifyDoctoryEntity;
import com.entity.wyl.DoctorIndexEntity;
import com.zalmevan.presenter.RongYunPresenter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityCategoryDoctoryBinding;

public class ActivityCategoryDoctory extends BaseActivity {
	private ActivityCategoryDoctoryBinding binding;
	private ClassifyDoctorlistAdapter adapter;
	private ClassifyDoctorAdapter classAdapter;
	/**
	 * Category id from the launch extra "id"; it stays empty when there are no extras, so setData
	 * matches nothing and selects the first category.
	 */
	private String cid="";
	/**
	 * Holds the selected category's index when it has sub-categories, or its numeric cid when it
	 * has none, so code that reads it as an index must only run in sub-category mode.
	 */
	private int pos=0;
	private FullyGridLayoutManager fullyGridLayoutManager;
	private FullyLinearLayoutManager fullyLinearLayoutManager;
	private IsClassifyDoctortAdapter productAdapter;
	/**
	 * 1-based page of the doctor request; load-more increments it and a failed request rolls it
	 * back.
	 */
	private int page=1;
	/**
	 * True while a further page is being appended: results are added to listBean rather than
	 * replacing it, and the handler keeps the existing recycler views.
	 */
	private Boolean flag=false;
	/**
	 * Backs the doctor adapter; a first-page load replaces it by reference, and message 3 builds a
	 * new adapter around that list.
	 */
	private List<DoctorIndexEntity.ListBean.DoctorListBean> listBean=new ArrayList<DoctorIndexEntity.ListBean.DoctorListBean>();
	private DoctorIndexEntity mDoctorIndexEntity=new DoctorIndexEntity();
	private ClassifyDoctoryEntity mClassifyDoctoryEntity=new ClassifyDoctoryEntity();
	private ClassifyDoctorSecondAdapter secondAdapter;
	private RongYunPresenter mYunPresenter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding= DataBindingUtil.setContentView(this,R.layout.activity_category_doctory);
		initToolBar(binding.toolbar);
		mYunPresenter=new RongYunPresenter(context);
		// Runs before initData starts the request, so cid is already set when setData looks for
		// the preselected category.
		getBundler();
		initView();
		initData();
		initOnClick();
	}

	private void initOnClick() {
		binding.listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				adapter.changeSelected(pos);
					// Clearing the shared list and notifying keeps the previous category's doctors
					// off screen while the new content loads.
					if (listBean != null && productAdapter != null) {
						listBean.clear();
						productAdapter.notifyDataSetChanged();
					}
					ActivityCategoryDoctory.this.pos = pos;
					if (mClassifyDoctoryEntity.getList().getCategory().get(ActivityCategoryDoctory.this.pos).getChild().size() > 0) {
						binding.goclassify.setText(getString(R.string.tips_see_all) + mClassifyDoctoryEntity.getList().getCategory().get(ActivityCategoryDoctory.this.pos).getName());
						// Sub-category views are not paged, so load-more is switched off.
						binding.refresh.setLoadMore(false);
						List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean> children = mClassifyDoctoryEntity.getList().getCategory().get(pos).getChild();
						boolean isexistThree = false;
						// Picks the layout: if any sub-category has children of its own, message 2
						// shows a list; otherwise message 5 shows a 3-column grid, because the
						// last-index check is only reached when no earlier child had children.
						// Example: A(0 kids), B(2 kids) sends 2 at i=1; A(0), B(0) sends 5 at i=1.
						for (int i = 0; i < children.size(); i++) {
							if (children.get(i).getChild().size() > 0) {
								handler.sendEmptyMessage(2);
								break;
							}
							if (i == children.size() - 1 && !isexistThree) {
								handler.sendEmptyMessage(5);
								break;
							}
						}
					} else {
						flag = false;
						page = 1;
						// without sub-categories pos holds the category id used for the doctor request
						ActivityCategoryDoctory.this.pos = Integer.parseInt(mClassifyDoctoryEntity.getList().getCategory().get(ActivityCategoryDoctory.this.pos).getCid());
						initProductData();
					}


			}
		});

		binding.listviews.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
				// Keeps the highlighted row in step when the selection moves without a tap.
				adapter.changeSelected(pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		binding.goclassify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				// The button is only visible in sub-category mode, where pos is still a category
				// index, so this lookup gets that category's cid.
				bundle.putString("cid", mClassifyDoctoryEntity.getList().getCategory().get(pos).getCid());
				StartActivity(ActivityDoctorSecondaryClassify.class, bundle);
			}
		});

	}

	private void initData() {
		Call call=getHttpCall("apps/index/doctorCategory");
		call.enqueue(new com.squareup.okhttp.Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				Toast(getString(R.string.tips_net_error));
			}

			@Override
			public void onResponse(Response response) throws IOException {
				 String data=response.body().string();
				try {
					JSONObject jsonObject=new JSONObject(data);
					// Only code "40000" is parsed; any other code shows the server's hint. A
					// network failure shows a toast and leaves the screen as it is.
					if(jsonObject.optString("code").equals("40000")){
						// Replaces the whole tree; message 1 then rebuilds the category adapter
						// from it on the main thread.
						mClassifyDoctoryEntity= JSON.parseObject(data,ClassifyDoctoryEntity.class);
						handler.sendEmptyMessage(1);
					}else {
						Toast(jsonObject.getString("hint"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	private void getBundler() {
		if(getIntent().getExtras()!=null){
			cid=getIntent().getExtras().getString("id");
		}
	}

	private void initView() {
		initStyleGirdNum2();
		binding.refresh.setLoadMore(false);
		binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// A GONE button means doctors are shown, so a pull reloads page 1 from scratch; in
				// sub-category mode there is nothing to reload, so the indicators are just closed.
				if(binding.goclassify.getVisibility()==View.GONE) {
					flag = false;
					page = 1;
					listBean.clear();
					if (productAdapter != null) productAdapter.notifyDataSetChanged();
					initProductData();
				}else {
					binding.refresh.setLoadMore(false);
					binding.refresh.finishRefresh();
					binding.refresh.finishRefreshLoadMore();
				}
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				super.onRefreshLoadMore(materialRefreshLayout);
				// When the button is visible this restarts at page 1; otherwise it asks for the
				// next page and appends it.
				if(binding.goclassify.getVisibility()==View.VISIBLE){
					flag=false;
					page=1;
					listBean.clear();
					initProductData();
				}else {
					flag = true;
					page = page + 1;
					initProductData();
				}
			}
		});
	}

	private void initProductData() {
		startLoad(4);
		// pos is sent as the cid query value, so it must already hold the category id; for
		// example, page=2&cid=15 asks for the second page of category 15.
		Call call=getHttpCall("apps/index/doctor?page="+page+"&cid="+pos);
		call.enqueue(new com.squareup.okhttp.Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				// Undoes the increment from onRefreshLoadMore so the next pull asks for the same
				// page again: a failed page 3 leaves page at 2.
				if(flag) page--;
				// OkHttp calls back off the main thread, so the refresh indicators are closed
				// through the handler.
				handler.post(() -> {
					binding.refresh.finishRefresh();
					binding.refresh.finishRefreshLoadMore();
				});
				stopLoad();
			}

			@Override
			public void onResponse(Response response) throws IOException {
				String data=response.body().string();
				Log(data);
				try {
					JSONObject jsonObject=new JSONObject(data);
					if(jsonObject.optString("code").equals("40000")){
						mDoctorIndexEntity=JSON.parseObject(data,DoctorIndexEntity.class);
						// An empty page disables load-more and sends message 6, which shows the
						// end view only for a fresh first-page load; an empty appended page leaves
						// the list as it is.
						if (mDoctorIndexEntity.getList().getDoctorList().size() == 0) {
							Toast(getString(R.string.no_data));
							binding.refresh.setLoadMore(false);
							handler.sendEmptyMessage(6);
						} else {
							binding.refresh.setLoadMore(true);
							if (flag) {
								// The append is posted to the same handler before message 4, so it
								// runs on the main thread ahead of the notify that redraws it.
								handler.post(() -> listBean.addAll(mDoctorIndexEntity.getList().getDoctorList()));
								handler.sendEmptyMessage(4);
							} else {
								// A first page takes the parsed list itself; message 3 then builds
								// a new adapter around it.
								listBean=mDoctorIndexEntity.getList().getDoctorList();
								handler.sendEmptyMessage(3);
							}
						}
					}else {
						Toast(jsonObject.getString("hint"));
					}
					stopLoad();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	private void setData() {
		adapter = new ClassifyDoctorlistAdapter(mClassifyDoctoryEntity.getList().getCategory(), context);
		binding.listviews.setAdapter(adapter);
		int index=0;
		// If several categories share the cid, the last match wins; with no match, index stays 0.
		for(int i=0;i<mClassifyDoctoryEntity.getList().getCategory().size();i++){
			if(cid.equals(mClassifyDoctoryEntity.getList().getCategory().get(i).getCid())){
				index=i;
				binding.listviews.setSelection(i);
				adapter.changeSelected(i);
				adapter.notifyDataSetChanged();
			}
		}
		// Guards the index-0 lookup; with an empty category list nothing further happens.
		if(mClassifyDoctoryEntity.getList().getCategory().size()>0) {
			if (mClassifyDoctoryEntity.getList().getCategory().get(index).getChild().size() > 0) {
				pos=index;
				if (mClassifyDoctoryEntity.getList().getCategory().get(index).getChild().size() > 0) {
					binding.goclassify.setText(getString(R.string.tips_see_all) + mClassifyDoctoryEntity.getList().getCategory().get(index).getName());
					List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean> children = mClassifyDoctoryEntity.getList().getCategory().get(index).getChild();
					boolean isexistThree = false;
					// The same list-or-grid choice as in the item click: message 2 if any
					// sub-category has children, else message 5.
					for (int i = 0; i < children.size(); i++) {
						if (children.get(i).getChild().size() > 0) {
							isexistThree = true;
							handler.sendEmptyMessage(2);
							break;
						}
						if (i == children.size() - 1 && !isexistThree) {
							handler.sendEmptyMessage(5);
							break;
						}
					}
				}
			} else {
				initStyleGirdNum2();
				// The same index-to-id swap as in the item click, followed by loading the first
				// doctor page.
				pos = Integer.parseInt(mClassifyDoctoryEntity.getList().getCategory().get(index).getCid());
				initProductData();
			}
		}
	}

	private void initStyleGirdNum2() {
		// Two columns for the doctor grid; each style method builds a fresh layout manager and
		// swaps it in.
		fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
		binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
		binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
	}

	private void initStyleGirdNum3() {
		// Three columns, used when no sub-category has children of its own.
		fullyGridLayoutManager = new FullyGridLayoutManager(context, 3);
		binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
		binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
	}

	private void initStyleList() {
		// A single column, used when some sub-category has further children.
		fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
		binding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
		binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
	}

	// 1: categories loaded, 2/5: sub-category lists, 3/4: doctor list, 6: empty result
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// During load-more the existing item views are kept; every other message starts from
			// an empty recycler.
			if(!flag) {
				binding.rvProduct.removeAllViews();
			}
			binding.rvProduct.setVisibility(View.VISIBLE);
			// Every message first hides the button and the end view; only messages 2 and 5 show
			// the button again, and the refresh listener reads that as sub-category mode.
			binding.goclassify.setVisibility(View.GONE);
			binding.loadend.setVisibility(View.GONE);
			if(msg.what==1){
				setData();
			}else if(msg.what==2){
				binding.goclassify.setVisibility(View.VISIBLE);
				initStyleList();
				classAdapter=new ClassifyDoctorAdapter(context,mClassifyDoctoryEntity.getList().getCategory().get(pos).getChild());
				binding.rvProduct.setAdapter(classAdapter);
				ClassifyItemOnClick();
			}else if(msg.what==3){
				initStyleGirdNum2();
				productAdapter=new IsClassifyDoctortAdapter(context,listBean);
				binding.rvProduct.setAdapter(productAdapter);
				ProductItemOnclick();
			}else if(msg.what==4){
				productAdapter.notifyDataSetChanged();
				ProductItemOnclick();
			}else if(msg.what==5){
				binding.goclassify.setVisibility(View.VISIBLE);
				initStyleGirdNum3();
				secondAdapter=new ClassifyDoctorSecondAdapter(context,mClassifyDoctoryEntity.getList().getCategory().get(pos).getChild());
				binding.rvProduct.setAdapter(secondAdapter);
				SecondItemOnClick();
			}else if (msg.what==6){
				// The end view replaces the grid only when a fresh first page came back empty.
				if(!flag && page==1) {
					binding.rvProduct.setVisibility(View.GONE);
					binding.loadend.setVisibility(View.VISIBLE);
				}
			}
			// Every message ends by closing the loader and both refresh indicators, including
			// message 1 before any doctor request.
			stopLoad();
			binding.refresh.finishRefresh();
			binding.refresh.finishRefreshLoadMore();
		}
	};

	private void ClassifyItemOnClick() {
		classAdapter.setOnItemClickLitener(new ClassifyDoctorAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				Bundle bundle = new Bundle();
				// pos is a category index here, because this adapter is only set up by message 2
				// in sub-category mode.
				bundle.putString("cid", mClassifyDoctoryEntity.getList().getCategory().get(pos).getChild().get(position).getCid());
				StartActivity(ActivityDoctorSecondaryClassify.class, bundle);
			}
		});
	}

	private void ProductItemOnclick() {
		productAdapter.setOnItemClickLitener(new IsClassifyDoctortAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				// position indexes the same listBean the adapter shows, so it stays valid after
				// pages are appended.
				String cid = listBean.get(position).getCid();
				String uid = listBean.get(position).getUid();
				String title = listBean.get(position).getTitle();
				mYunPresenter.gochat2(cid, "",uid,title);
			}
		});
	}

	private void SecondItemOnClick() {
		secondAdapter.setOnItemClickListener(new ClassifyDoctorSecondAdapter.OnItemClickListener() {
			@Override
			public void OnItemClick(View view, int pos) {
				Bundle bundle = new Bundle();
				// The parameter pos shadows the field, so the category index is read through
				// ActivityCategoryDoctory.this.pos and the parameter picks the sub-category.
				bundle.putString("cid", mClassifyDoctoryEntity.getList().getCategory().get(ActivityCategoryDoctory.this.pos).getChild().get(pos).getCid());
				StartActivity(ActivityDoctorSecondaryClassify.class, bundle);
			}
		});
	}


}
