-- The app's own topics (LocalTopicNormalListActivity): type, title and the article's address.
-- Invented sample rows.
create table topic (type text, title text, url text);
insert into topic values ('刷钻技巧', '每日任务刷钻', 'http://www.yxbao.com/mj/301.html');
insert into topic values ('刷钻技巧', '活动领钻一览', 'http://www.yxbao.com/mj/302.html');
insert into topic values ('刷钻技巧', '好友互送技巧', 'http://www.yxbao.com/mj/303.html');
