/*
 * Shows a class's group chat as a paged list and lets the user open screens to attach content,
 * tests or questions, ask a question, or upload. onCreateView looks up every required view, builds
 * the binding, reads the class id and group name from the arguments, wires the adapter to the
 * shared messages list and starts the first load. loadChatHistory sends the token, the API key,
 * the group id and the lastMessageTime cursor; its success handler either fills an empty list or
 * appends a later page, and it moves the cursor forward. After the first page, the adapter's
 * callback calls loadChatHistory again for each further page. When an opened screen returns
 * RESULT_OK, the list is cleared, the cursor is reset to now and a fresh load is posted after a
 * delay.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.ClassDiscussionAdapter;
import com.valmerix.databinding.ContainerBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ReferralInfoDialogBinding;
import com.valmerix.datamodels.GroupChatMessage;
import com.valmerix.datamodels.ClassChatItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatter;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class GroupChatFragment extends Fragment implements View.OnClickListener {
	public int classId;
	public String groupName;
	/**
	 * Paging cursor sent as lastMessageDateTime. It starts at the current time passed through
	 * DateFormatter.toServerTime. Each non-empty page replaces it with the date time of that
	 * page's first kept item, and onActivityResult resets it to now.
	 */
	public long lastMessageTime;
    /**
     * The adapter is given this same list, so every add, remove or clear here must be followed by
     * an adapter notify call. A size of zero is what marks the next load as a first page.
     */
    public ArrayList<ClassChatItem> messages;
    public ClassDiscussionAdapter adapter;
	public ReferralInfoDialogBinding binding;
    public UserCacheManager userCache;

    public GroupChatFragment() {
        this.lastMessageTime = DateFormatter.toServerTime(System.currentTimeMillis());
    }

    /**
     * Fetches one page of history. Where the page goes depends on whether messages is empty when
     * the response arrives: an empty list takes the first-page branch, anything else the append
     * branch.
     */
    public final void loadChatHistory() {
        // The full-screen loader is shown only for a first page; later pages rely on the adapter's
        // own loading state instead.
        if(messages.size() == 0) {
            ((NoInternetBinding) binding.text2).contentLayout.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.text2).placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            ((NoInternetBinding) binding.text2).progressWheel.spin();
            ((NoInternetBinding) binding.text2).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.text2).noInternetLayout.setVisibility(View.GONE);
        }

        // Request parameters: the token and API key, then groupId from the arguments, then the
        // current cursor.
        CommonParams.Builder builder = new CommonParams.Builder();
        // adds the user token and the api key
        android.support.v4.media.session.h.r(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(classId, "groupId");
        builder.add(lastMessageTime, "lastMessageDateTime");
        CommonParams commonParams = new CommonParams(builder);

        // The tag and the parameter string are given to ResponseResolver together with the
        // activity; success or failure then runs on the callbacks below.
        RestClient.getApiService().getClassGroupChatHistory(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<GroupChatMessage>>(getActivity(), "Class_GroupChat_History", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<GroupChatMessage> data) {
                        ((NoInternetBinding) binding.text2).progressWheel.stopSpinning();
                        ((NoInternetBinding) binding.text2).progressWheel.setVisibility(View.GONE);
                        ((NoInternetBinding) binding.text2).contentLayout.setVisibility(View.GONE);
                        // Entries with an empty message and no attachment are dropped before any
                        // size check. A page made only of such entries is therefore handled like
                        // an empty page.
                        Iterator<GroupChatMessage> iterator = data.iterator();
                        while(iterator.hasNext()) {
                            GroupChatMessage item = iterator.next();
                            if(TextUtils.isEmpty(item.getMessage()) && item.getAttachment() == null)
                                iterator.remove();
                        }

                        // First page: the loader is already hidden above, so this branch chooses
                        // between the empty view and the list.
                        if(messages.size() == 0) {
                            if (data.size() == 0) {
                                ((LinearLayout) ((ContainerBinding) binding.hideReferralIcon).contentView).setVisibility(View.VISIBLE);
                                // Returning here skips setting adapter.callback, so no further
                                // pages are requested after an empty first page.
                                return;
                            } else if (data.size() == 1) {
                                // A first page with exactly one item gets a layout manager
                                // configured with setStackFromEnd(true). Larger first pages get a default one.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                layoutManager.setStackFromEnd(true);
                                ((RecyclerView) binding.whatsAppShare).setLayoutManager(layoutManager);
                            } else {
                                ((RecyclerView) binding.whatsAppShare).setLayoutManager(new LinearLayoutManager(getActivity()));
                            }

                            ((LinearLayout) ((ContainerBinding) binding.hideReferralIcon).contentView).setVisibility(View.GONE);
                            // The cursor comes from index 0 of the filtered page, and the page is
                            // added in the order received.
                            lastMessageTime = data.get(0).getDateTime();
                            messages.addAll(data);
                            adapter.notifyDataSetChanged();
                            // Set only after a non-empty first page. The adapter calls it to fetch
                            // the next page, which reads the lastMessageTime just updated above.
                            adapter.callback = () -> loadChatHistory();

                        } else {
                            // a null last entry is removed before new items are appended
                            if(androidx.appcompat.view.menu.d.d(1, messages) == null) {
                                // The removed position equals the list's new size, because it was
                                // the last index before removal.
                                androidx.compose.foundation.gestures.d.j(1, messages);
                                adapter.notifyItemRemoved(messages.size());
                                adapter.notifyItemRangeChanged(messages.size() - 1, messages.size());
                            }
                            // An empty later page ends here, after any null tail entry has already
                            // been removed.
                            if (data.size() == 0)
                                return;

                            lastMessageTime = data.get(0).getDateTime();
                            int start = messages.size();
                            int end = start + data.size();
                            // Later pages are appended in reverse order: i counts data.size()
                            // iterations while j walks from the page's last index down to 0. For
                            // example, with 10 messages and a 3-item page, i runs 11..13 and
                            // appends data[2], data[1] and data[0], notifying positions 10, 11 and
                            // 12.
                            for(int i = start + 1, j = data.size() - 1; i <= end; i++, j--) {
                                messages.add(data.get(j));
                                adapter.notifyItemInserted(messages.size() - 1);
                            }
                            // Cleared only after a non-empty later page has been appended.
                            adapter.loading = false;
                        }
                    }

                    @Override
                    public final void failure(APIError error) {
                        // A later page keeps the shown messages and only drops the loader entry.
                        if(messages.size() > 0) {
                            if(androidx.appcompat.view.menu.d.d(1, messages) == null) {
                                androidx.compose.foundation.gestures.d.j(1, messages);
                                adapter.notifyItemRemoved(messages.size());
                            }
                            adapter.loading = false;
                            return;
                        }
                        ((NoInternetBinding) binding.text2).contentLayout.setVisibility(View.VISIBLE);
                        // contentLayout is made visible first in both cases. A network error shows
                        // the no-internet layout; any other error puts its message in the
                        // placeholder text.
                        if(error.isNetworkError()) {
                            ((NoInternetBinding) binding.text2).noInternetLayout.setVisibility(View.VISIBLE);
                        } else {
                            ((NoInternetBinding) binding.text2).placeholderText.setText(error.getMessage());
                            ((NoInternetBinding) binding.text2).noInternetLayout.setVisibility(View.GONE);
                        }
                        ((NoInternetBinding) binding.text2).progressWheel.stopSpinning();
                        ((NoInternetBinding) binding.text2).progressWheel.setVisibility(View.GONE);
                    }
                });
    }

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Created before loadChatHistory runs, since the request parameters are built from it.
		userCache = new UserCacheManager(getActivity());
		FirebaseAnalytics.getInstance(getActivity());
		// Inflated with no parent and attachToRoot false; the fragment returns binding.root
		// itself.
		View view = getLayoutInflater().inflate(LayoutIds.fragment_class_group_chat, null, false);
		// id always holds the last id looked up, so the exception at the end names the first
		// required view that was missing.
		int id = ViewIds.firstPost;
		View firstPost = androidx.cardview.widget.a.l(id, view);
		if (firstPost != null) {
			LinearLayout firstPostLayout = (LinearLayout) firstPost;
			ContainerBinding firstPostBinding = new ContainerBinding(1, firstPostLayout, firstPostLayout);
			id = ViewIds.llAsk;
			LinearLayout llAsk = (LinearLayout) androidx.cardview.widget.a.l(id, view);
			if (llAsk != null) {
				id = ViewIds.llButtonLayout;
				if ((LinearLayout) androidx.cardview.widget.a.l(id, view) != null) {
					id = ViewIds.llContent;
					LinearLayout llContent = (LinearLayout) androidx.cardview.widget.a.l(id, view);
					if (llContent != null) {
						id = ViewIds.llQuestion;
						LinearLayout llQuestion = (LinearLayout) androidx.cardview.widget.a.l(id, view);
						if (llQuestion != null) {
							id = ViewIds.llShare;
							LinearLayout llShare = (LinearLayout) androidx.cardview.widget.a.l(id, view);
							if (llShare != null) {
								id = ViewIds.llTest;
								LinearLayout llTest = (LinearLayout) androidx.cardview.widget.a.l(id, view);
								if (llTest != null) {
									id = ViewIds.llUpload;
									LinearLayout llUpload = (LinearLayout) androidx.cardview.widget.a.l(id, view);
									if (llUpload != null) {
										id = ViewIds.placeholder;
										View placeholder = androidx.cardview.widget.a.l(id, view);
										if (placeholder != null) {
											NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
											id = ViewIds.rlShareLayout;
											RelativeLayout rlShareLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
											if (rlShareLayout != null) {
												id = ViewIds.rvGroupChat;
												RecyclerView rvGroupChat = (RecyclerView) androidx.cardview.widget.a.l(id, view);
												if (rvGroupChat != null) {
													id = ViewIds.tvShare;
													if ((TextView) androidx.cardview.widget.a.l(id, view) != null) {
														// The binding is built only when every lookup above
														// returned non-null; any null falls through to the
														// throw.
														this.binding = new ReferralInfoDialogBinding((RelativeLayout) view, firstPostBinding,
																llAsk, llContent, llQuestion, llShare, llTest, llUpload, placeholderBinding,
																rlShareLayout, rvGroupChat, 1);

														// classId defaults to 0 when absent, and groupName
														// stays null when the ClassGroupName argument is
														// absent.
														if (getArguments() != null) {
															classId = getArguments().getInt("classId", 0);
															groupName = getArguments().getString("ClassGroupName");
														}

														// Created before the adapter, which keeps this list,
														// and before loadChatHistory, which reads its size.
														messages = new ArrayList<>();

														LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
														((RecyclerView) binding.whatsAppShare).setLayoutManager(layoutManager);
														adapter = new ClassDiscussionAdapter(getActivity(), messages,
																(RecyclerView) binding.whatsAppShare, groupName);
														((RecyclerView) binding.whatsAppShare).setAdapter(adapter);

														((LinearLayout) binding.referEarnImage).setOnClickListener(this);
														((LinearLayout) binding.image1).setOnClickListener(this);
														((LinearLayout) binding.image2).setOnClickListener(this);
														((LinearLayout) binding.alertTitle).setOnClickListener(this);
														((LinearLayout) binding.image3).setOnClickListener(this);
														((LinearLayout) binding.valmeRixShare).setOnClickListener(this);
														((RelativeLayout) binding.text3).setOnClickListener(this);

														// The first load starts while the view is being
														// created, with messages still empty, so the
														// full-screen loader is shown.
														loadChatHistory();

														return binding.root;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some required view was not found; the message names the resource of
		// the last id tried.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
	
	@Override
	public final void onClick(View v) {
		// The checks are separate ifs rather than else-if, but each compares against a different
		// id, so at most one branch runs. llShare shows the text3 panel and rlShareLayout hides
		// it.
		if(v.getId() == ViewIds.llShare) {
			((RelativeLayout) binding.text3).setVisibility(View.VISIBLE);
		}
		if(v.getId() == ViewIds.rlShareLayout) {
			((RelativeLayout) binding.text3).setVisibility(View.GONE);
		}
		if(v.getId() == ViewIds.llContent) {
			Intent intent = new Intent(getActivity(), AttachContentActivity.class);
			intent.putExtra("classId", classId);
			// Content, test, ask and upload all use request code 683, so they share the 3000 ms
			// reload in onActivityResult.
			startActivityForResult(intent, 683);
			((RelativeLayout) binding.text3).setVisibility(View.GONE);
		}
		if(v.getId() == ViewIds.llTest) {
			Intent intent = new Intent(getActivity(), AttachTestActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
			((RelativeLayout) binding.text3).setVisibility(View.GONE);
		}
		if(v.getId() == ViewIds.llQuestion) {
			Intent intent = new Intent(getActivity(), AttachQuestionActivity.class);
			intent.putExtra("classId", classId);
			// Questions use request code 6434, which onActivityResult reloads after 5000 ms.
			startActivityForResult(intent, 6434);
			((RelativeLayout) binding.text3).setVisibility(View.GONE);
		}
		// Unlike the other launch branches, this one leaves text3's visibility unchanged.
		if(v.getId() == ViewIds.llAsk) {
			Intent intent = new Intent(getActivity(), ForumActivity1.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
		}
		if(v.getId() == ViewIds.llUpload) {
			Intent intent = new Intent(getActivity(), UploadActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
			((RelativeLayout) binding.text3).setVisibility(View.GONE);
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK, and any other request codes, leave the list as it is.
		if (requestCode == 683) {
			if (resultCode == Activity.RESULT_OK) {
				// Clearing makes messages empty, so the delayed loadChatHistory takes the
				// first-page branch and rebuilds the list from the new cursor.
				messages.clear();
				adapter.notifyDataSetChanged();
				((NoInternetBinding) binding.text2).contentLayout.setVisibility(View.VISIBLE);
				((NoInternetBinding) binding.text2).placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
				((NoInternetBinding) binding.text2).progressWheel.spin();
				((NoInternetBinding) binding.text2).progressWheel.setVisibility(View.VISIBLE);
				((NoInternetBinding) binding.text2).noInternetLayout.setVisibility(View.GONE);
				lastMessageTime = DateFormatter.toServerTime(System.currentTimeMillis());
				// The Handler is tied to the calling thread's looper, so the reload runs on that
				// thread after 3000 ms.
				new Handler().postDelayed(this::loadChatHistory, 3000);
			}
		}
		else if (requestCode == 6434) {
			if (resultCode == Activity.RESULT_OK) {
				messages.clear();
				adapter.notifyDataSetChanged();
				((NoInternetBinding) binding.text2).contentLayout.setVisibility(View.VISIBLE);
				((NoInternetBinding) binding.text2).placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
				((NoInternetBinding) binding.text2).progressWheel.spin();
				((NoInternetBinding) binding.text2).progressWheel.setVisibility(View.VISIBLE);
				((NoInternetBinding) binding.text2).noInternetLayout.setVisibility(View.GONE);
				lastMessageTime = DateFormatter.toServerTime(System.currentTimeMillis());
				// Same reload as above, but delayed by 5000 ms.
				new Handler().postDelayed(this::loadChatHistory, 5000);
			}
		}
	}
}
