/*
 * Covers three tag stores: a tag dictionary with a running user total, tags put on users by name,
 * and tags attached to advertisement ids. Each test either records a starting count or uses fresh
 * names from System.nanoTime, so the checks hold whatever rows already exist.
 */
package com.drarolia.community.core.social;

import java.util.List;

import com.drarolia.community.core.entity.Tag;
import com.drarolia.community.core.entity.Tags;
import com.drarolia.community.core.service.TagService;
import com.drarolia.community.core.service.TagsService;
import com.drarolia.community.core.service.UserTagService;
import com.drarolia.community.core.vo.UserTagVo;
import com.drarolia.community.core.vo.UserTagVo1;

/**
 * The tag dictionary (TagService), tags on users (UserTagService) and tags on advertisements
 * (TagsService).
 */
public class TagServiceTest extends SocialTestCase {

	private TagService tagService;
	private TagsService tagsService;
	private UserTagService userTagService;

	public void setTagService(TagService tagService) {
		this.tagService = tagService;
	}

	public void setTagsService(TagsService tagsService) {
		this.tagsService = tagsService;
	}

	public void setUserTagService(UserTagService userTagService) {
		this.userTagService = userTagService;
	}

	public void testTagJob() throws Exception {
		String name = "tag" + System.nanoTime();
		// The count is taken before the create, so the later checks can expect count + 1 and then
		// count again.
		int count = tagService.findAllCount();
		Tag tag = new Tag();
		tag.setTagName(name);
		tag.setTotalNum(0);
		tag.setCreateTime(System.currentTimeMillis());
		tagService.createTag(tag);
		assertNotNull(tag.getId());
		assertEquals(name, tagService.findTagByID(tag.getId()).getTagName());

		tag.setTagName(name + "-renamed");
		tagService.updateTag(tag);
		// Adds 3 to a total of 0, so the renamed tag reads back 3.
		tagService.updateTagTotalNumAdd(tag.getId(), 3);
		assertEquals(Integer.valueOf(3), tagService.findTagByTagName(name + "-renamed").getTotalNum());
		assertNull(tagService.findTagByTagName(name));
		assertEquals(count + 1, tagService.findAllCount().intValue());
		// Sorted by id descending, the newest tag is expected first, which assumes ids grow with
		// each insert.
		assertEquals(tag.getId(), tagService.findAll("id", "DESC", 0, 1).get(0).getId());

		tagService.removeTagByID(tag.getId());
		assertNull(tagService.findTagByID(tag.getId()));
		assertEquals(count, tagService.findAllCount().intValue());
	}

	/**
	 * Tagging by name makes the tag once and counts its users; each user's tag list follows; the
	 * tag finds its users; untagging takes the user off.
	 */
	public void testTagsOnUsers() throws Exception {
		Long first = newUser(), second = newUser();
		String name = "usertag" + System.nanoTime();
		Tag tag = userTagService.createUserTagByTagName(first, name);
		// The same name again reuses the tag made above, so its total reaches 2 and no second tag
		// appears.
		userTagService.createUserTagByTagName(second, name);
		assertEquals(tag.getId(), tagService.findTagByTagName(name).getId());
		assertEquals(Integer.valueOf(2), tagService.findTagByID(tag.getId()).getTotalNum());
		// The user's data keeps tag ids as a list that ends in a comma, here one id followed by
		// ",".
		assertEquals(tag.getId() + ",", userService.findUserByID(first).getCuserData().getUserTag());
		assertEquals(Integer.valueOf(1), userTagService.findUserTagsCountByUserID(first, 1));
		assertEquals(Integer.valueOf(2), userTagService.findUserTagsCountByTagID(tag.getId(), null));
		assertEquals(first, userTagService.findUserTagFromUserByUserIDTagID(first, tag.getId()).getUserID());

		List<UserTagVo> mine = userTagService.findUserTagsVoByUserID(first, "createTime", "DESC", 0, 10);
		assertEquals(1, mine.size());
		assertEquals(name, mine.get(0).getTagName());
		assertEquals(Integer.valueOf(2), userTagService.findUserTagVo1ByTagIDTagNameCount(null, name));
		// Ascending by create time lists first before second. In UserTagVo1 the id is the user's
		// id.
		List<UserTagVo1> users = userTagService.findUserTagVo1ByTagIDTagNamePage(tag.getId(), null, "createTime", "ASC", 0, 10);
		assertEquals(first, users.get(0).getId());
		assertEquals(userService.findUserByID(second).getCuserInfo().getNickName(), users.get(1).getNickName());

		userTagService.removeUserTagByUserIDTagName(first, name);
		assertNull(userTagService.findUserTagFromUserByUserIDTagID(first, tag.getId()));
		assertEquals(Integer.valueOf(1), userTagService.findUserTagsCountByTagID(tag.getId(), null));
		// Removing the only tag leaves the list as an empty string, not null.
		assertEquals("", userService.findUserByID(first).getCuserData().getUserTag());
	}

	public void testTagsOnAdvertisements() throws Exception {
		long aid = newID();
		int count = tagsService.findTagsCount();
		Tags tags = new Tags();
		tags.setAid(aid);
		tags.setTagName("coffee");
		// The same Tags object is created twice with a new name each time, and two rows are
		// expected, one per call.
		tagsService.createTags(tags);
		tags.setTagName("tea");
		tagsService.createTags(tags);
		assertEquals(count + 2, tagsService.findTagsCount().intValue());
		assertEquals(2, tagsService.findAllTags("tagName", "ASC", 0, 2).size());

		// Called with the advertisement id, it is expected to remove both rows for it.
		tagsService.removeTagsByID(aid);
		assertEquals(count, tagsService.findTagsCount().intValue());
	}
}
